// Library-internal code cut out of app/media/DelegatingHolder.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 7-9
import K.A_2;
import K.B_2;
import K.a0_2;

// first commit, lines 18-22
import V1.C_2;
import V1.q_2;
import V1.t_2;
import V1.u_2;
import V1.z_2;

// first commit, lines 24-27
import W.E_2;
import W.K0_2;
import W.f_2;
import W.y_2;

// first commit, lines 33-43
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

// first commit, lines 45-48
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityNodeInfo;

// first commit, lines 80-86
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// first commit, lines 112-121
        switch (kind) {
            case 19:
                target = new C_2(7);
                return;
            case 20:
                target = new q_2(500L);
                return;
            default:
                return;
        }

// first commit, lines 129-170
    public static String buildCacheFileName(String url, CacheFileType fileType, boolean temp) {
        String name;
        String extension = fileType.c;
        // A temp name must differ from the final name so that findCachedFile never picks up a file
        // still being written.
        if (temp) {
            extension = E0.a.g(".temp", extension);
        }
        String cleaned = url.replaceAll("\\W+", "");
        // The 242 limit leaves room for the 13-character "lottie_cache_" prefix within 255
        // characters. The same url always gives the same name, so findCachedFile can locate what
        // writeToCache stored.
        int maxLength = 242 - extension.length();
        if (cleaned.length() > maxLength) {
            // Names that would be too long are replaced by their MD5 hex digest.
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] digest = messageDigest.digest(cleaned.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                name = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // Without MD5, the cleaned url is cut to maxLength, so two long urls with the same
                // start share one name.
                name = cleaned.substring(0, maxLength);
            }
        } else {
            name = cleaned;
        }
        return E0.a.h("lottie_cache_", name, extension);
    }

    /**
     * The argument order here differs from obtain(), which takes hierarchical before
     * selectionMode.
     */
    public static DelegatingHolder obtainCollectionInfo(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        return new DelegatingHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode), 23);
    }


// first commit, lines 172-209
    public ClipData a() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * Checks JSON, then ZIP, then GZIP; the first file that exists wins. Returns null when none
     * exists. Only non-temp names are looked up.
     */
    public File findCachedFile(String url) {
        File file = new File(getNetworkCacheDir(), buildCacheFileName(url, CacheFileType.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), buildCacheFileName(url, CacheFileType.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), buildCacheFileName(url, CacheFileType.GZIP, false));
        return file3.exists() ? file3 : null;
    }

    public File getNetworkCacheDir() {
        g1.m_2 provider = (g1.m_2) this.target;
        provider.getClass();
        File file = new File(provider.c.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name is deleted so mkdirs can create the directory in
        // its place.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public void onCallLogsLoaded(Object list) {

// first commit, lines 264-348
    }

    @Override
    public void adjustPosition(int position) {
        SFDateTimePicker picker = (SFDateTimePicker) this.target;
        int end = picker.x;
        if (position <= end) {
            int start = picker.p;
            if (position >= start) {
                return;
            }
            // Keeps position inside the window [p, x] by sliding both ends one step of u. With
            // p=0, x=4, u=5, position 6 gives p=5, x=9. A position more than u outside the window
            // still stays outside after one call.
            int step = picker.u;
            picker.x = end - step;
            picker.p = start - step;
            return;
        }
        int step = picker.u;
        picker.x = end + step;
        picker.p += step;
    }

    @Override
    public t_2 f(z_2 factory) {
        switch (this.kind) {
            case 18:
                return new V1.b(0, (AssetManager) this.target, this);
            default:
                return new V1.c((C_2) this.target, 1);
        }
    }

    @Override
    public P1.e_2 l(AssetManager assetManager, String path) {
        return new P1.k_2(assetManager, path, 0);
    }

    @Override
    public Object h() {
        i_2 holder = (i_2) this.target;
        return new R1.k_2((n_2) holder.c_2, (W2.h_2) holder.d);
    }

    @Override
    public int getChildEnd(View view) {
        // Child bounds are vertical: the decorated edge is widened by the layout margin.
        return ((h_2) this.target).getDecoratedBottom(view) + ((L_2) view.getLayoutParams()).bottomMargin;
    }

    @Override
    public View getChildAt(int index) {
        return ((h_2) this.target).getChildAt(index);
    }

    @Override
    public int getChildStart(View view) {
        return ((h_2) this.target).getDecoratedTop(view) - ((L_2) view.getLayoutParams()).topMargin;
    }

    @Override
    public int m() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public int getParentEnd() {
        h_2 layoutManager = (h_2) this.target;
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public int getParentStart() {
        return ((h_2) this.target).getPaddingTop();
    }

    @Override
    public int q() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public K0_2 onApplyWindowInsets(View view, K0_2 insets) {
        return ((CoordinatorLayout) this.target).setWindowInsets(insets);

// first commit, lines 412-506
    }

    @Override
    public boolean perform(View view, X.n_2 arguments) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        // The previous index comes from the view passed in, but the scroll acts on the pager held
        // in target. Returns true even when pager.B blocks the move.
        int previousItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) ((g_2) this.target).g;
        if (pager.B) {
            pager.d(previousItem, true);
        }
        return true;
    }

    @Override
    public void b(int code, Serializable data) {
        String str = code == 1 ? "RESULT_INSTALL_SUCCESS" : "";
        if (code == 2) {
            str = "RESULT_ALREADY_INSTALLED";
        }
        if (code == 3) {
            str = "RESULT_UNSUPPORTED_ART_VERSION";
        }
        if (code == 4) {
            str = "RESULT_NOT_WRITABLE";
        }
        if (code == 5) {
            str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        }
        if (code == 6) {
            str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        }
        if (code == 7) {
            str = "RESULT_IO_EXCEPTION";
        }
        if (code == 8) {
            str = "RESULT_PARSE_EXCEPTION";
        }
        if (code == 10) {
            str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        }
        if (code == 11) {
            str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }
        // Only codes 6, 7 and 8 cast data to Throwable, so callers must pass a Throwable or null
        // with those codes. Any code not listed logs an empty string.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public void i() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public int o(int byteCount, byte[] buffer) throws IOException {
        int total = 0;
        int lastRead = 0;
        while (total < byteCount) {
            // Loops because read() may return fewer bytes than asked. A short count is returned
            // only when the stream ends. The end-of-file exception is thrown only when nothing at
            // all was read. A byteCount of 0 returns 0 without reading.
            lastRead = ((InputStream) this.target).read(buffer, total, byteCount - total);
            if (lastRead == -1) {
                break;
            }
            total += lastRead;
        }
        if (total == 0 && lastRead == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return total;
    }

    @Override
    public short k() throws IOException {
        // Returns the unsigned byte as 0..255.
        int value = ((InputStream) this.target).read();
        if (value != -1) {
            return (short) value;
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    @Override
    public int g() throws IOException {
        // Reads big-endian: Java evaluates the left k() first, so the first byte is the high one.
        // Bytes 0x12 then 0x34 give 0x1234 (4660).
        return (k() << 8) | k();

// first commit, lines 522-528
    @Override
    public long c(long byteCount) throws IOException {
        long step;
        // A negative count skips nothing. The result can be smaller than byteCount only when the
        // stream ends first. Asking for 10 with 3 bytes left returns 3.
        if (byteCount < 0) {
            return 0L;

// first commit, lines 530-695
        long remaining = byteCount;
        while (remaining > 0) {
            long skipped = ((InputStream) this.target).skip(remaining);
            if (skipped > 0) {
                step = skipped;
            } else {
                // skip() made no progress: read one byte to detect the end of the stream.
                if (((InputStream) this.target).read() == -1) {
                    break;
                }
                step = 1;
            }
            remaining -= step;
        }
        return byteCount - remaining;
    }

    @Override
    public void syncDate() {
        SFDateTimePicker picker = (SFDateTimePicker) this.target;
        // A non-null listener must be a DelegatingHolder whose target is a DatePickerSheet.
        I2.c listener = picker.d_2;
        if (listener != null) {
            long date = picker.getDate();
            ((DatePickerSheet) ((DelegatingHolder) listener).target).o = date;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 21:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public ContentInfo p() {
        return (ContentInfo) this.target;
    }

    /**
     * Writes under the temp name. This method closes the output stream and then the input stream,
     * each even on failure, so callers must not reuse inputStream. A failed copy can leave a
     * partial temp file.
     */
    public File writeToCache(String url, InputStream inputStream, CacheFileType fileType) throws IOException {
        String fileName = buildCacheFileName(url, fileType, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    public DelegatingHolder(L1.e_2 source) {
        this.kind = 11;
        // The copy into a new HashMap means later changes to source.a do not show through this
        // read-only map.
        this.target = Collections.unmodifiableMap(new HashMap(source.a));
    }

    public DelegatingHolder(Notification notification) {
        this.kind = 8;
        Bundle bundle = notification.extras;
        Object result = null;
        // target stays null unless the car extensions hold a conversation with exactly one
        // participant in which every message is a Bundle with text. An absent messages array is
        // accepted.
        Bundle bundle2 = bundle == null ? null : bundle.getBundle("android.car.EXTENSIONS");
        if (bundle2 != null) {
            Bitmap bitmap = (Bitmap) bundle2.getParcelable("large_icon");
            bundle2.getInt("app_color", 0);
            Bundle bundle3 = bundle2.getBundle("car_conversation");
            // Any message without text leaves the conversation unread.
            readConversation:
            if (bundle3 != null) {
                Parcelable[] parcelableArray = bundle3.getParcelableArray("messages");
                if (parcelableArray != null) {
                    int length = parcelableArray.length;
                    String[] messages = new String[length];
                    for (int index = 0; index < length; index++) {
                        if (!(parcelableArray[index] instanceof Bundle)) {
                            break readConversation;
                        }
                        messages[index] = ((Bundle) parcelableArray[index]).getString("text");
                        if (messages[index] == null) {
                            break readConversation;
                        }
                    }
                }
                PendingIntent readPendingIntent = (PendingIntent) bundle3.getParcelable("on_read");
                PendingIntent pendingIntent = (PendingIntent) bundle3.getParcelable("on_reply");
                RemoteInput remoteInput = (RemoteInput) bundle3.getParcelable("remote_input");
                String[] stringArray = bundle3.getStringArray("participants");
                if (stringArray != null && stringArray.length == 1) {
                    a0_2 remoteInputCompat = null;
                    if (remoteInput != null) {
                        String resultKey = A_2.i(remoteInput);
                        CharSequence label = A_2.h(remoteInput);
                        CharSequence[] choices = A_2.f(remoteInput);
                        boolean allowFreeForm = A_2.e(remoteInput);
                        // Edit mode exists only from API 29; older versions use 0.
                        int editMode = Build.VERSION.SDK_INT >= 29 ? B_2.a(remoteInput) : 0;
                        Bundle extras = A_2.g(remoteInput);
                        remoteInputCompat = new a0_2(resultKey, label, choices, allowFreeForm, editMode, extras, null);
                    }
                    bundle3.getLong("timestamp");
                    result = new o1.q_2(remoteInputCompat, pendingIntent);
                }
            }
            this.target = result;
        }
    }

    public DelegatingHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 27;
        // API 25 and later use the b0.f_2 form; older versions use W2.h_2.
        this.target = Build.VERSION.SDK_INT >= 25 ? new b0.f_2(uri, clipDescription, uri2) : new W2.h_2(uri, 12, clipDescription, uri2);
    }

    public DelegatingHolder(ContentInfo contentInfo) {
        this.kind = 21;
        contentInfo.getClass();
        this.target = contentInfo;
    }

    public DelegatingHolder(View view) {
        this.kind = 22;
        j_2 controller;
        // The E_2 controller is used from API 30; older versions use j_2.
        if (Build.VERSION.SDK_INT >= 30) {
            E_2 insetsController = new E_2(view, 21);
            controller = insetsController;
            insetsController.f = view;
        } else {
            controller = new j_2(view, 21);
        }
        this.target = controller;
    }

    public DelegatingHolder(WindowInsetsController windowInsetsController) {
        this.kind = 22;
        // This controller wraps the given WindowInsetsController and has no view.
        E_2 insetsController = new E_2(null, 21);
        insetsController.g = windowInsetsController;
        this.target = insetsController;
    }
}
