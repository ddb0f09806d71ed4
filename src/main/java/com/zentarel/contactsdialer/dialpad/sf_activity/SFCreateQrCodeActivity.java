package com.zentarel.contactsdialer.dialpad.sf_activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zentarel.contactsdialer.dialpad.databinding.ActivityCreateQrCodeBinding;

import app.callbacks.QrCodeClickListener;

/**
 * Shows a contact as a QR code built from the "contactData" extra, with the name ("callerName")
 * and numbers ("mobile") beneath it. The bitmap can be saved or shared (QrCodeClickListener).
 */
public class SFCreateQrCodeActivity extends AppCompatActivity {
    public static int DEFAULT_VALUE;
    public ActivityCreateQrCodeBinding binding;
    public Bitmap qrBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateQrCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvName.setText(getIntent().getStringExtra("callerName"));
        binding.tvNumber.setText(getIntent().getStringExtra("mobile"));
        String contactData = getIntent().getStringExtra("contactData");
        try {
            qrBitmap = createQrBitmap(contactData == null ? "" : contactData, 512);
            binding.ivQrCode.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            Log.d("TAG", "createQrCode: " + e.getMessage());
        }
        binding.ivBack.setOnClickListener(new QrCodeClickListener(this, 0));
        binding.linSave.setOnClickListener(new QrCodeClickListener(this, 1));
        binding.linShare.setOnClickListener(new QrCodeClickListener(this, 2));
    }

    // Black modules on white, one pixel per matrix cell.
    public static Bitmap createQrBitmap(String text, int size) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
