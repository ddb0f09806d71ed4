/*
 * Fragment behind a phone dialpad: each key press inserts its character at the cursor of the input
 * box, plays the matching DTMF tone and then starts a contact search on the current text.
 * onCreateView builds the binding that every other method reads, so it must run before
 * onViewCreated, which wires the listeners, starts the contact loader and registers the broadcast
 * receiver that onDestroy unregisters. Loaded contacts arrive through onContactLoaded, are cached
 * in contactList and handed to filterContacts, which replaces any running search thread. The tone
 * generator is shared state guarded by toneLock: onClick creates it lazily, playTone uses it and
 * onPause releases it.
 */
package app.dialer;

import com.zentarel.contactsdialer.dialpad.R;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.callbacks.AppBroadcastReceiver;
import app.callbacks.ContactTaskRunnable;
import app.callbacks.DispatchRunnable;
import app.callbacks.ScreenTextWatcher;

import app.adapter.ContactSearchAdapter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.calls.CallHelper;

import app.ids.PhoneUtils;
import app.ids.ViewIds;

import logging.Logger2;
import app.lookup.ContactLookup;

import com.zentarel.contactsdialer.dialpad.databinding.ActivityMainBinding;
import app.models.SettingsBinding2;

import prefs.AppPreferences;
import java.util.function.Predicate;
import androidx.viewbinding.ViewBindings;

import dialer.util.ActivityContext;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zentarel.contactsdialer.dialpad.SFApplication;
import com.zentarel.contactsdialer.dialpad.sf_activity.SFMainActivity;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFContactsView;
import com.zentarel.contactsdialer.dialpad.sf_component.sf_contact_component.SFDialerLoaderContact;
import com.google.android.material.card.MaterialCardView;
import com.tsuryo.swipeablerv.SwipeableRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DialerFragment extends androidx.fragment.app.Fragment implements View.OnClickListener, SFContactsView {
    /**
     * Set in onCreateView and read by almost every other method, so it is null until the view has
     * been created.
     */
    public SettingsBinding2 binding;

    /**
     * Cleared by filterContacts before each new search task is started; the task receives this
     * fragment and so can reach the list.
     */
    public final ArrayList matchedContacts = new ArrayList<>();
    /**
     * Cache of loaded contacts: refilled in place by onContactLoaded and replaced by
     * clearContactList; when it is empty, requestPermissionAndSearch starts a fresh load.
     */
    public ArrayList contactList = new ArrayList<>();
    public ContactSearchAdapter searchAdapter;
    public SFDialerLoaderContact contactLoader;

    /**
     * Holds the last non-empty trimmed input, because searchWithInput returns before setting it
     * when the box is empty.
     */
    public String searchQuery;
    /**
     * Most recent search thread; filterContacts interrupts it before starting a new one.
     */
    public Thread searchThread;

    // Runs the contact task on a background thread; results are posted through a main-looper handler.
    public static void postToMainThread(DialerFragment fragment, String query) {
        // Each call creates its own single-thread executor; shutdown right after execute still
        // lets the queued task run but accepts nothing more, so the thread ends once the task
        // finishes.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new ContactTaskRunnable(fragment, 3, query, handler));
        executor.shutdown();
    }

    /**
     * Inserts at the selection start and moves the cursor just past the new character; e.g. text
     * "123" with the cursor at 1 and digit "9" gives "1923" with the cursor at 2. setText replaces
     * the whole text and resets the cursor, which is why setSelection restores it afterwards.
     */
    public final void insertDigit(String digit) {
        int cursorPosition = binding.searchInput.getSelectionStart();
        String text = binding.searchInput.getText().toString();

        String newText = text.substring(0, cursorPosition) + digit + text.substring(cursorPosition);
        binding.searchInput.setText(newText);
        binding.searchInput.setSelection(cursorPosition + 1);
    }

    /**
     * An empty box hides the activity's cardThird, shows its panelRight, hides rowOne, clears both
     * labels and hides the list; any text reverses the two activity views and shows rowOne. The
     * activity's binding may be null and is checked, but SFMainActivity.instance itself is used
     * without a check.
     */
    public final void updateViewVisibility() {
        if (binding.searchInput.getText().toString().isEmpty()) {
            if (SFMainActivity.instance.binding != null) {
                SFMainActivity.instance.binding.cardThird.setVisibility(View.GONE);
            }
            if (SFMainActivity.instance.binding != null) {
                SFMainActivity.instance.binding.panelRight.setVisibility(View.VISIBLE);
            }
            binding.rowOne.setVisibility(View.INVISIBLE);
            binding.titleLabel.setText("");
            binding.footerLabel.setText("");
            binding.itemList.setVisibility(View.GONE);
        } else {
            if (SFMainActivity.instance.binding != null) {
                SFMainActivity.instance.binding.cardThird.setVisibility(View.VISIBLE);
            }
            if (SFMainActivity.instance.binding != null) {
                SFMainActivity.instance.binding.panelRight.setVisibility(View.INVISIBLE);
            }
            binding.rowOne.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without a parent and not attached; the returned view becomes the fragment's
        // root.
        View view = inflater.inflate(R.layout.fragment_dialer, null, false);
        // Each lookup throws from findRequiredView if the layout lacks that id, so a layout change
        // that drops a view fails here rather than later.
        View bottomPaddingView = findRequiredView(view, ViewIds.bottomPaddingView);
        MaterialCardView btnBackRemove = (MaterialCardView) findRequiredView(view, ViewIds.btnBackRemove);
        MaterialCardView btnCall = (MaterialCardView) findRequiredView(view, ViewIds.btnCall);
        MaterialCardView btnEight = (MaterialCardView) findRequiredView(view, ViewIds.btnEight);
        MaterialCardView btnFive = (MaterialCardView) findRequiredView(view, ViewIds.btnFive);
        MaterialCardView btnFour = (MaterialCardView) findRequiredView(view, ViewIds.btnFour);
        MaterialCardView btnHash = (MaterialCardView) findRequiredView(view, ViewIds.btnHash);
        MaterialCardView btnNine = (MaterialCardView) findRequiredView(view, ViewIds.btnNine);
        MaterialCardView btnOne = (MaterialCardView) findRequiredView(view, ViewIds.btnOne);
        MaterialCardView btnSeven = (MaterialCardView) findRequiredView(view, ViewIds.btnSeven);
        MaterialCardView btnSix = (MaterialCardView) findRequiredView(view, ViewIds.btnSix);
        MaterialCardView btnStar = (MaterialCardView) findRequiredView(view, ViewIds.btnStar);
        MaterialCardView btnThree = (MaterialCardView) findRequiredView(view, ViewIds.btnThree);
        MaterialCardView btnTwo = (MaterialCardView) findRequiredView(view, ViewIds.btnTwo);
        MaterialCardView btnZero = (MaterialCardView) findRequiredView(view, ViewIds.btnZero);
        // Looked up only to verify that the view exists; the result is not kept, and the same
        // holds for tv1 below.
        findRequiredView(view, ViewIds.imageView16);
        AppCompatImageView ivBackRemove = (AppCompatImageView) findRequiredView(view, ViewIds.ivBackRemove);
        LinearLayoutCompat lin0 = (LinearLayoutCompat) findRequiredView(view, ViewIds.lin0);
        LinearLayoutCompat lin1 = (LinearLayoutCompat) findRequiredView(view, ViewIds.lin1);
        LinearLayoutCompat lin2 = (LinearLayoutCompat) findRequiredView(view, ViewIds.lin2);
        LinearLayoutCompat lin3 = (LinearLayoutCompat) findRequiredView(view, ViewIds.lin3);
        LinearLayoutCompat lin4 = (LinearLayoutCompat) findRequiredView(view, ViewIds.lin4);
        LinearLayoutCompat lin5 = (LinearLayoutCompat) findRequiredView(view, ViewIds.lin5);
        LinearLayoutCompat lin6 = (LinearLayoutCompat) findRequiredView(view, ViewIds.lin6);
        LinearLayoutCompat lin7 = (LinearLayoutCompat) findRequiredView(view, ViewIds.lin7);
        LinearLayoutCompat lin8 = (LinearLayoutCompat) findRequiredView(view, ViewIds.lin8);
        LinearLayoutCompat lin9 = (LinearLayoutCompat) findRequiredView(view, ViewIds.lin9);
        LinearLayoutCompat linDialer = (LinearLayoutCompat) findRequiredView(view, ViewIds.linDIalor);
        LinearLayoutCompat linHash = (LinearLayoutCompat) findRequiredView(view, ViewIds.linHash);
        LinearLayoutCompat linStar = (LinearLayoutCompat) findRequiredView(view, ViewIds.linStar);
        AppCompatEditText numberBox = (AppCompatEditText) findRequiredView(view, ViewIds.number_box);
        SwipeableRecyclerView rvContacts = (SwipeableRecyclerView) findRequiredView(view, ViewIds.rvContacts);
        findRequiredView(view, ViewIds.tv1);
        AppCompatTextView txtNameContact = (AppCompatTextView) findRequiredView(view, ViewIds.txtNameContact);
        AppCompatTextView viewMoreTxt = (AppCompatTextView) findRequiredView(view, ViewIds.viewMoreTxt);

        // The layout's root must be a RelativeLayout, otherwise this cast throws.
        RelativeLayout root = (RelativeLayout) view;
        // Arguments are positional, so their order must match the SettingsBinding2 constructor
        // exactly.
        binding = new SettingsBinding2(root, bottomPaddingView, btnBackRemove, btnCall,
                btnEight, btnFive, btnFour, btnHash, btnNine,
                btnOne, btnSeven, btnSix, btnStar, btnThree,
                btnTwo, btnZero, ivBackRemove, lin0, lin1,
                lin2, lin3, lin4, lin5,
                lin6, lin7, lin8, lin9,
                linDialer, linHash, linStar, numberBox,
                rvContacts, txtNameContact, viewMoreTxt);
        return root;
    }

    // Finds a child of the inflated layout or fails with the missing view's resource name.
    private static View findRequiredView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        return child;
    }

    /**
     * Starts a new BackgroundTask thread over the given contacts, with two fresh lists for exact
     * matches by number and by name. Interrupting the previous thread only sets its interrupt
     * flag; it stops early only if the task checks that flag.
     */
    public final void filterContacts(List contacts, Predicate predicate) {
        matchedContacts.clear();

        ArrayList exactMatchesByNumber = new ArrayList<>();
        ArrayList exactMatchesByName = new ArrayList<>();

        if (searchThread != null) {
            searchThread.interrupt();
        }

        searchThread = new Thread(new BackgroundTask(this, contacts, exactMatchesByNumber, exactMatchesByName, predicate, 0));
        searchThread.start();
    }

    /**
     * Replaces the list instead of clearing it, so the emptiness check in
     * requestPermissionAndSearch is sure to start a reload.
     */
    public final void clearContactList() {
        contactList = new ArrayList<>();
        requestPermissionAndSearch();
    }

    /**
     * Without READ_CONTACTS (a result other than 0, PERMISSION_GRANTED), asks for it with request
     * code 1 and returns without searching. Exceptions from the check, such as a detached
     * fragment, are ignored and the search goes ahead.
     */
    public final void requestPermissionAndSearch() {
        try {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != 0) {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_CONTACTS}, 1);
                Log.e("Contact Permission", "Contact Permission Required for Searching");
                return;
            }
        } catch (Exception e) {

        }

        // Loads only when the cache is empty and creates the loader lazily; loaded contacts come
        // back through onContactLoaded, which filters again.
        if (contactList.isEmpty()) {
            if (contactLoader == null) {
                contactLoader = SFDialerLoaderContact.getInstance(requireContext(), this);
            }
            contactLoader.loadContactsWithNumber();
        }

        // Filters whatever contactList holds now, even if the load above has only just been
        // started.
        // The search task does not read the predicate.
        filterContacts(contactList, null);

    }

    /**
     * Guards toneGenerator, which onClick, playTone and onPause all touch.
     */
    public final Object toneLock = new Object();
    public ToneGenerator toneGenerator;

    /**
     * Returns early when the dial-pad sound setting is off (it defaults to on) or the ringer is
     * silent or on vibrate; otherwise plays a 150 ms tone. The number is a ToneGenerator tone
     * type: 0 to 9 are the DTMF digits, 10 is star and 11 is hash.
     */
    public final void playTone(int number) {
        if (!((SharedPreferences) AppPreferences.getInstance().preferences).getBoolean("isDialPadSoundEnable", true)) {
            return;
        }
        int ringerMode = ((AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE)).getRingerMode();
        if (ringerMode == AudioManager.RINGER_MODE_SILENT || ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
            return;
        }
        synchronized (toneLock) {
            if (toneGenerator != null) {
                toneGenerator.startTone(number, 150);
            } else {
                Log.w("TAG", "playTone: mToneGenerator == null, tone: " + number);
            }
        }
    }

    /**
     * An empty trimmed query hides the result list and leaves searchQuery and the running search
     * untouched.
     */
    public final void searchWithInput() {
        String query = binding.searchInput.getText().toString().trim();

        if (query.isEmpty()) {
            binding.itemList.setVisibility(View.GONE);
            return;
        }
        this.searchQuery = query;
        requestPermissionAndSearch();
    }


    /**
     * Created in onViewCreated, so it is null before the view exists.
     */
    public CallHelper dialerHelper;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dialerHelper = new CallHelper(requireContext());

        try {
            // Pre-fills the box with a number handed over by the activity; any failure here is
            // ignored.
            binding.searchInput.setText(SFMainActivity.pendingPhoneNumber);
        } catch (Exception e) {

        }

        binding.searchInput.setOnTouchListener(new DialpadTouchListener(this,0));

        // All fourteen rows share onClick, which tells the keys apart by comparing view ids
        // against the ViewIds button ids.
        this.binding.rowEight.setOnClickListener(this);
        this.binding.rowThirteen.setOnClickListener(this);
        this.binding.rowTwelve.setOnClickListener(this);
        this.binding.rowFive.setOnClickListener(this);
        this.binding.rowFour.setOnClickListener(this);
        this.binding.rowTen.setOnClickListener(this);
        this.binding.rowNine.setOnClickListener(this);
        this.binding.rowThree.setOnClickListener(this);
        this.binding.rowSeven.setOnClickListener(this);
        this.binding.rowEleven.setOnClickListener(this);
        this.binding.rowFourteen.setOnClickListener(this);
        this.binding.rowSix.setOnClickListener(this);
        this.binding.rowTwo.setOnClickListener(this);
        this.binding.rowOne.setOnClickListener(this);

        // Runs after the pre-fill, so the initial visibility matches any number already in the
        // box.
        updateViewVisibility();

        // Attached after the pre-fill, so setting the initial text does not trigger this watcher.
        binding.searchInput.addTextChangedListener(new ScreenTextWatcher(this, 9));

        // Starts loading contacts at once; the result arrives in onContactLoaded.
        this.contactLoader = SFDialerLoaderContact.getInstance(getActivity(), this);
        contactLoader.loadContactsWithNumber();


        this.binding.rowOne.setOnLongClickListener(new DialpadLongClickListener(9, this));

        this.binding.rowFourteen.setOnLongClickListener(new DialpadLongClickListener(10, this));


        binding.titleLabel.setOnClickListener(new DialpadClickListener(this,0));

        this.binding.rowEight.setOnLongClickListener(new DialpadLongClickListener(0, this));

        this.binding.rowThirteen.setOnLongClickListener(new DialpadLongClickListener(1, this));
        this.binding.rowTwelve.setOnLongClickListener(new DialpadLongClickListener(2, this));
        this.binding.rowFive.setOnLongClickListener(new DialpadLongClickListener(3, this));
        this.binding.rowFour.setOnLongClickListener(new DialpadLongClickListener(4, this));
        this.binding.rowTen.setOnLongClickListener(new DialpadLongClickListener(5, this));
        this.binding.rowNine.setOnLongClickListener(new DialpadLongClickListener(6, this));
        this.binding.rowThree.setOnLongClickListener(new DialpadLongClickListener(7, this));
        this.binding.rowSeven.setOnLongClickListener(new DialpadLongClickListener(8, this));
        this.binding.itemList.setOnTouchListener(new DialpadTouchListener(this,1));
        this.binding.itemList.setListener(new ActivityContext(this,24));
        // Consumes clicks on this view without doing anything.
        binding.optionEleven.setOnClickListener(new NoOpClickListener());
        // The activity's binding may not be set yet; only then is the listener skipped.
        ActivityMainBinding homeBinding = SFMainActivity.instance.binding;
        if (homeBinding != null) {
            homeBinding.iconSecond.setOnClickListener(new DialpadClickListener(this,1));
        }
        // The null check keeps a single receiver for this fragment instance; it listens for both
        // the "isEdited" and "isDeleted" actions and is unregistered in onDestroy.
        if (contactsObserver == null) {

            contactsObserver = new AppBroadcastReceiver(this,4);
            LocalBroadcastManager.getInstance(SFApplication.instance).registerReceiver(contactsObserver, new IntentFilter("isEdited"));
            LocalBroadcastManager.getInstance(SFApplication.instance).registerReceiver(contactsObserver, new IntentFilter("isDeleted"));
        }
    }

    public AppBroadcastReceiver contactsObserver;


    @Override
    public final void onContactLoaded(ArrayList contacts) {
        contactList.clear();
        contactList.addAll(contacts);
        Log.d("TAG", "onContactLoadedDialer: " + contactList.size());
        filterContacts(contacts, null);
    }


    @Override
    public final void onContactListLoaded(ArrayList contacts) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            if (SFMainActivity.instance != null) {
                // The handler binds to the current thread's looper, which is the main thread here;
                // the activity runnable runs after 100 ms.
                new Handler().postDelayed(new DispatchRunnable(SFMainActivity.instance, 17), 100);


            }
            SFDialerLoaderContact.getInstance(SFApplication.instance,null).clearContactsData();

            clearContactList();

            String dispName = data.getStringExtra("dispName");
            binding.titleLabel.setText(dispName);
            binding.footerLabel.setText("");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        synchronized (this.toneLock) {
            if (this.toneGenerator != null) {
                this.toneGenerator.release();
                this.toneGenerator = null;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        if (((SharedPreferences) AppPreferences.getInstance().preferences).getBoolean("isDialPadSoundEnable", true)) {
            synchronized (this.toneLock) {
                if (this.toneGenerator == null) {
                    try {
                        this.toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, 80);
                    } catch (RuntimeException e) {
                        Log.w("TAG", "Exception caught while creating local tone generator: " + e);
                        this.toneGenerator = null;
                    }
                }
            }
            if (((SharedPreferences) AppPreferences.getInstance().preferences).getBoolean("isDialPadSoundEnable", true)) {
                Object obj = this.toneLock;
                synchronized (obj) {
                    if (this.toneGenerator == null) {
                        Log.w("TAG", "stopTone: mToneGenerator == null");
                    } else {
                        this.toneGenerator.stopTone();
                    }
                }
            }
        }

        // Each key branch inserts its character and plays its tone; e.g. btnStar inserts "*" and
        // plays tone type 10.
        if (view.getId() == ViewIds.btnOne) {
            requireContext();
            LinearLayoutCompat opt = this.binding.optionTwo;
            int simSlot = PhoneUtils.defaultSimSlot;
            insertDigit("1");
            playTone(1);
        } else if (view.getId() == ViewIds.btnTwo) {
            requireContext();
            LinearLayoutCompat opt = this.binding.optionThree;
            int simSlot = PhoneUtils.defaultSimSlot;
            insertDigit("2");
            playTone(2);
        } else if (view.getId() == ViewIds.btnThree) {
            requireContext();
            LinearLayoutCompat opt = this.binding.optionFour;
            int simSlot = PhoneUtils.defaultSimSlot;
            insertDigit("3");
            playTone(3);
        } else if (view.getId() == ViewIds.btnFour) {
            requireContext();
            LinearLayoutCompat opt = this.binding.optionFive;
            int simSlot = PhoneUtils.defaultSimSlot;
            insertDigit("4");
            playTone(4);
        } else if (view.getId() == ViewIds.btnFive) {
            requireContext();
            LinearLayoutCompat opt = this.binding.optionSix;
            int simSlot = PhoneUtils.defaultSimSlot;
            insertDigit("5");
            playTone(5);
        } else if (view.getId() == ViewIds.btnSix) {
            requireContext();
            LinearLayoutCompat opt = this.binding.optionSeven;
            int simSlot = PhoneUtils.defaultSimSlot;
            insertDigit("6");
            playTone(6);
        } else if (view.getId() == ViewIds.btnSeven) {
            requireContext();
            LinearLayoutCompat opt = this.binding.optionEight;
            int simSlot = PhoneUtils.defaultSimSlot;
            insertDigit("7");
            playTone(7);
        } else if (view.getId() == ViewIds.btnEight) {
            requireContext();
            LinearLayoutCompat opt = this.binding.optionNine;
            int simSlot = PhoneUtils.defaultSimSlot;
            insertDigit("8");
            playTone(8);
        } else if (view.getId() == ViewIds.btnNine) {
            requireContext();
            LinearLayoutCompat opt = this.binding.optionTen;
            int simSlot = PhoneUtils.defaultSimSlot;
            insertDigit("9");
            playTone(9);
        } else if (view.getId() == ViewIds.btnStar) {
            requireContext();
            LinearLayoutCompat opt = this.binding.optionThirteen;
            int simSlot = PhoneUtils.defaultSimSlot;
            insertDigit("*");
            playTone(10);
        } else if (view.getId() == ViewIds.btnZero) {
            requireContext();
            LinearLayoutCompat opt = this.binding.optionOne;
            int simSlot = PhoneUtils.defaultSimSlot;
            insertDigit("0");
            playTone(0);
        } else if (view.getId() == ViewIds.btnHash) {
            requireContext();
            LinearLayoutCompat opt = this.binding.optionTwelve;
            int simSlot = PhoneUtils.defaultSimSlot;
            insertDigit("#");
            playTone(11);
        } else if (view.getId() == ViewIds.btnCall) {
            // Text in the box is trimmed and passed to CallHelper.lookupNumber; an empty box
            // instead queries the call log sorted by DATE descending, so the first row is the most
            // recent call, and copies that number into the box.
            if (binding.searchInput.getText().toString().trim().length() > 0) {
                CallHelper.lookupNumber(requireContext(), binding.searchInput.getText().toString().trim());
            } else {
                ContentResolver contentResolver = requireContext().getContentResolver();
                String sortOrder = CallLog.Calls.DATE + " DESC";

                Cursor cursor = contentResolver.query(CallLog.Calls.CONTENT_URI, null, null, null, sortOrder);
                int numberColumnIndex = cursor.getColumnIndex(CallLog.Calls.NUMBER);

                if (cursor.moveToFirst()) {
                    String phNum = cursor.getString(numberColumnIndex);
                    Log.println(7, "phNum", phNum);
                    binding.searchInput.setText(phNum);
                }

                cursor.close();

            }

        } else if (view.getId() == ViewIds.btnBackRemove) {
            // Deletes the character before the cursor; e.g. "1234" with the cursor at 2 gives
            // positionToRemove 1, the text "134" and the cursor at 1. With the cursor at 0,
            // positionToRemove is -1 and nothing is removed. The labels are also cleared, as they
            // are for an empty box.
            if (binding.searchInput.getText().toString().length() > 0) {
                requireContext();

                AppCompatImageView iconImageView = binding.switchIcon;
                int simSlot = PhoneUtils.defaultSimSlot;

                int cursorPosition = binding.searchInput.getSelectionStart();
                int positionToRemove = cursorPosition - 1;


                String inputText = binding.searchInput.getText().toString();
                Logger2.log(positionToRemove, "positionToRemove: ", "TAG");


                if (positionToRemove != -1) {
                    String updatedString = inputText.substring(0, positionToRemove) + inputText.substring(cursorPosition);


                    binding.searchInput.setText(updatedString);
                    binding.titleLabel.setText("");
                    binding.footerLabel.setText("");

                    binding.searchInput.setSelection(positionToRemove);
                }
            } else {

                binding.titleLabel.setText("");
                binding.footerLabel.setText("");
            }

        }
        // Applies the same rowOne rule as updateViewVisibility after every click, whatever key was
        // pressed.
        if (binding.searchInput.getText().toString().length() == 0) {
            binding.rowOne.setVisibility(View.INVISIBLE);
        } else {
            binding.rowOne.setVisibility(View.VISIBLE);
        }

        // Every click, including call and backspace, ends by searching on the current input.
        searchWithInput();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (this.contactsObserver != null) {
                LocalBroadcastManager.getInstance(SFApplication.instance)
                        .unregisterReceiver(contactsObserver);
            }
        } catch (Exception e) {

        }


    }


}
