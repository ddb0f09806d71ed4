/*
 * Handles the QR code screen's buttons. Type 0 goes back. Type 1 saves the activity's QR bitmap as
 * a PNG under the public Pictures folder. Any other type writes the bitmap to the app's external
 * cache and shares it through a FileProvider URI. Each file name carries the current time in
 * milliseconds, so saves made in different milliseconds get different names.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zentarel.contactsdialer.dialpad.sf_activity.SFCreateQrCodeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.ads.UserPrefs;

public final class QrCodeClickListener implements View.OnClickListener {
    public final int type;
    public final SFCreateQrCodeActivity activity;

    public QrCodeClickListener(SFCreateQrCodeActivity sFCreateQrCodeActivity, int i) {
        this.type = i;
        this.activity = sFCreateQrCodeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SFCreateQrCodeActivity sFCreateQrCodeActivity = this.activity;
        switch (this.type) {
            case 0:
                sFCreateQrCodeActivity.onBackPressed();
                return;
            case 1: {
                // Save the QR code into the public pictures folder
                int i = SFCreateQrCodeActivity.DEFAULT_VALUE;
                String fileName = "qr_image_" + System.currentTimeMillis() + ".png";
                File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "QRCode/");
                // A failed mkdirs is only logged. The file write below then fails and lands in the
                // catch, and no toast appears.
                if (!directory.exists()) {
                    Log.d("bolo_log", directory.mkdirs() ? "Directory Created" : "Failed To Directory Created");
                }
                File file = new File(directory, fileName);
                Log.d("TAG", "savesave: " + file.getAbsolutePath());
                // try-with-resources closes the stream even when compress fails. The quality value
                // 100 has no effect for PNG, which is lossless.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    sFCreateQrCodeActivity.qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    // The toast shows once compress returns, whatever its boolean result.
                    Toast.makeText(sFCreateQrCodeActivity, "QR code Saved as a image.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.d("TAG", "savesave1: " + e.getMessage());
                    e.printStackTrace();
                }
                return;
            }
            default: {
                // Write the QR code to the cache folder and share it
                int i = SFCreateQrCodeActivity.DEFAULT_VALUE;
                String fileName = "qr_image_" + System.currentTimeMillis() + ".png";
                File file = new File(sFCreateQrCodeActivity.getExternalCacheDir(), fileName);
                OutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(file);
                    sFCreateQrCodeActivity.qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A write failure returns before sharing. The finally block still flushes and
                    // closes any stream that was opened.
                    return;
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.flush();
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                new UserPrefs(sFCreateQrCodeActivity).setAppOnOff(true);
                Intent intent = new Intent("android.intent.action.SEND");
                // The authority is the package name plus ".provider". getUriForFile throws
                // IllegalArgumentException if that provider's configured paths do not cover this
                // cache folder.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(sFCreateQrCodeActivity, sFCreateQrCodeActivity.getPackageName() + ".provider", file));
                intent.setType("image/png");
                sFCreateQrCodeActivity.startActivity(intent);
                return;
            }
        }
    }
}
