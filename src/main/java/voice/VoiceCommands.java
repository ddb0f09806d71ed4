package voice;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lower-case words that act on a ringing call when recognized (see WrapperHolder.handleCallList).
 */
public final class VoiceCommands {
    public static VoiceCommands instance;

    public ArrayList<String> answerWords = new ArrayList<>(Arrays.asList("answer", "accept", "pick", "receive", "attend"));
    public ArrayList<String> speakerWords = new ArrayList<>(Arrays.asList("speaker", "loudspeaker", "loud"));
    public ArrayList<String> rejectWords = new ArrayList<>(Arrays.asList("reject", "decline", "cut", "disconnect"));
    public ArrayList<String> replyWords = new ArrayList<>(Arrays.asList("reply", "message", "busy"));
    public ArrayList<String> muteWords = new ArrayList<>(Arrays.asList("mute", "silent", "quiet"));
    public ArrayList<String> blockWords = new ArrayList<>(Arrays.asList("block", "blacklist"));

    public static VoiceCommands get(Context context) {
        if (instance == null) {
            instance = new VoiceCommands();
        }
        return instance;
    }
}
