package com.zentarel.contactsdialer.dialpad.sf_models;

/**
 * A pending launch of the in-call screen: which screen to show and whether the call is incoming.
 */
public class SFParentActivityLaunchModel {
    public final int screen;
    public final boolean incoming;

    public SFParentActivityLaunchModel(int screen, boolean incoming) {
        this.screen = screen;
        this.incoming = incoming;
    }
}
