// Library-internal code cut out of app/ids/SelectionTextEditor.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 3-7
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

// first commit, lines 9-19
import app.callback.Callback;
import app.http.ResponseListener;
import app.http.SFResponse;
import app.lifecycle.FragmentFactory;
import app.lifecycle.FragmentFactoryProvider;
import app.listener.MenuItemClickListener;
import app.menu.MenuBuilder;
import app.menu.MenuPresenterCallback;
import app.sequence.CustomSequence;
import app.text.GlyphSpan;
import app.value.ValueListener;

// first commit, lines 34-192
    // Deletes text around a collapsed selection, widened so that every span it touches is removed whole.
    public static boolean deleteSurroundingSpans(InputConnection streamer, Editable editable, int start, int end, boolean codepoints) {
        char sample;
        // start and end are lengths before and after the cursor. A negative length or a missing
        // editable or connection refuses the edit, and false always means nothing was deleted.
        if (editable == null || streamer == null || start < 0 || end < 0) {
            return false;
        }

        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed cursor is handled; a ranged selection returns false.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }

        // In code point mode a surrogate pair counts as one unit. Example: text "a" plus one pair,
        // cursor 3, start 1: the low then high surrogate are consumed and left ends at 1.
        if (codepoints) {
            int left = selectionStart;
            int maxLength = Math.max(start, 0);
            int leftLength = editable.length();

            boolean leftValid = maxLength >= 0 && (leftLength >= left && left >= 0);
            if (leftValid == false) {
                left = -1;
            } else {
                boolean leftLow = false;
                while (true) {
                    if (maxLength == 0) {
                        break;
                    }

                    if (--left < 0) {
                        // Reaching the text start with a low surrogate still unpaired is
                        // malformed, so the whole edit is refused.
                        if (leftLow) {
                            left = -1;
                        } else {
                            left = 0;
                        }
                        break;
                    }

                    sample = editable.charAt(left);
                    if (leftLow) {
                        if (Character.isHighSurrogate(sample) == false) {
                            left = -1;
                            break;
                        }
                        maxLength--;
                        leftLow = false;
                    } else if (Character.isSurrogate(sample) == false) {
                        maxLength--;
                    } else if (Character.isHighSurrogate(sample)) {
                        left = -1;
                        break;
                    } else {
                        leftLow = true;
                    }
                }
            }

            int right = selectionEnd;
            maxLength = Math.max(end, 0);
            int rightLength = editable.length();

            boolean rightValid = maxLength >= 0 && (rightLength >= right && right >= 0);
            if (rightValid == false) {
                right = -1;
            } else {
                boolean rightHigh = false;
                while (true) {
                    if (maxLength == 0) {
                        break;
                    }

                    if (right >= rightLength) {
                        // Hitting the end right after a high surrogate would split a pair, so the
                        // edit is refused.
                        if (rightHigh) {
                            right = -1;
                        } else {
                            right = rightLength;
                        }
                        break;
                    }

                    sample = editable.charAt(right);
                    if (rightHigh) {
                        if (Character.isLowSurrogate(sample) == false) {
                            right = -1;
                            break;
                        }
                        maxLength--;
                        right++;
                        rightHigh = false;
                    } else if (Character.isSurrogate(sample) == false) {
                        maxLength--;
                        right++;
                    } else if (Character.isLowSurrogate(sample)) {
                        right = -1;
                        break;
                    } else {
                        right++;
                        rightHigh = true;
                    }
                }
            }

            if (left == -1 || right == -1) {
                return false;
            }

            selectionStart = left;
            selectionEnd = right;
        } else {
            // Char mode only clamps to the text. Example: cursor 5, start 10, end 3, length 6
            // gives range 0 to 6.
            selectionStart = Math.max(selectionStart - start, 0);
            selectionEnd = Math.min(selectionEnd + end, editable.length());
        }

        // Any GlyphSpan overlapping the range counts. With none, nothing is deleted and the method
        // returns false.
        GlyphSpan[] arr = editable.getSpans(selectionStart, selectionEnd, GlyphSpan.class);
        if (arr == null || arr.length <= 0) {
            return false;
        }

        int start_ = selectionStart;
        int end_ = selectionEnd;

        int i;
        // The range grows to the union of all touched spans so none is left partly deleted.
        // Example: range 4 to 5 with spans 2 to 5 and 4 to 8 deletes 2 to 8.
        for (i = 0; i < arr.length; i++) {
            int p = editable.getSpanStart(arr[i]);
            int q = editable.getSpanEnd(arr[i]);
            selectionStart = Math.min(p, start_);
            selectionEnd = Math.max(q, end_);

            start_ = selectionStart;
            end_ = selectionEnd;
        }

        selectionStart = Math.max(start_, 0);
        selectionEnd = Math.min(end_, editable.length());
        // The batch makes the deletion reach the input method as one edit.
        streamer.beginBatchEdit();

        editable.delete(selectionStart, selectionEnd);
        streamer.endBatchEdit();

        return true;
    }

    @Override
    public void anyMatch(SFResponse o) {

// first commit, lines 209-240
    public boolean canScrollTo(float f) {
        return false;
    }

    @Override
    public FragmentFactory createFragment(Class cls) {
        return new androidx.fragment.app.q_2(true);
    }

    @Override
    public MenuItemClickListener getListener() {
        throw new IllegalStateException("not implemented");
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES. The call throws NameNotFoundException when the
        // package is not installed.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    @Override
    public float getOffset() {
        return 0.0f;
    }

    @Override
    public float getScale() {
        return 1.0f;
    }

    @Override
    public boolean isEmpty() {

// first commit, lines 245-264
    public boolean isEnabled() {
        return true;
    }

    public boolean isSpecialSequence(CharSequence charSequence) {
        return charSequence instanceof CustomSequence;
    }

    @Override
    public boolean onProgress(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean canHandle(MenuBuilder menuBuilder) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
