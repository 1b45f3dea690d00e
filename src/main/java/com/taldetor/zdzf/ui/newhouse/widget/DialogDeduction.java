/*
 * A dialog with two modes chosen by constructor: one shows a QR code with an expiry line, the
 * other shows a success summary of houses, deduction and date. Each constructor inflates its own
 * layout right away, sizes the window full width, looks up its views and attaches close handlers
 * that only dismiss. In QR mode the code image is drawn on a background thread to a PNG in the app
 * cache and then decoded and shown on the UI thread.
 */
package com.taldetor.zdzf.ui.newhouse.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.QRCodeUtil;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.io.File;

public class DialogDeduction extends Dialog {

    /**
     * Worked out once when the class loads, so the application context must already exist before
     * this class is first used.
     */
    private static final String QR_CACHE_SAVE_PATH = MyApplication.getContext().getCacheDir()
            + File.separator + "qr" + File.separator;

    private LayoutInflater inflater;
    private ImageButton btnClose;
    private ImageView imgQRCode;
    private TextView textUsefulData;
    private TextView textUsedHouses;
    private TextView textUsedDeduction;
    private TextView textUsedData;
    private Button btnIKnow;
    private String deduction;
    private String data;
    private String houses;
    private String imgUrl;
    private String usefullData;
    private Context mContext;

    /**
     * QR mode: imgUrl is the text encoded in the QR image, and usefullData is shown as the expiry.
     */
    public DialogDeduction(Context context, String imgUrl, String usefullData) {
        super(context, R.style.PushAgentDialogStyle);
        this.mContext = context;
        this.imgUrl = imgUrl;
        this.usefullData = usefullData;
        initQRCode();
    }

    /**
     * Success mode: the three strings are shown as given, with no formatting.
     */
    public DialogDeduction(Context context, String houses, String deduction, String data) {
        super(context, R.style.PushAgentDialogStyle);
        this.mContext = context;
        this.houses = houses;
        this.deduction = deduction;
        this.data = data;
        initSuccess();
    }

    private void initSuccess() {
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_decution_success, null);
        // The window size is set before the content, and the views are found before their texts
        // are set, because the text calls need those view fields.
        initDialog();
        findViewSuccess(layout);
        setContentView(layout);
        textUsedHouses.setText(houses);
        textUsedDeduction.setText(deduction);
        textUsedData.setText(data);
        // The close button and the OK button both only dismiss; the click-tracing hooks wrap each
        // call.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        btnIKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void findViewSuccess(View layout) {
        textUsedHouses = (TextView) layout.findViewById(R.id.text_used_houses);
        textUsedDeduction = (TextView) layout.findViewById(R.id.text_used_deduction);
        textUsedData = (TextView) layout.findViewById(R.id.text_used_data);

        btnClose = (ImageButton) layout.findViewById(R.id.btn_close);
        btnIKnow = (Button) layout.findViewById(R.id.btn_dismiss);

    }


    private void initQRCode() {
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_decution_qr_code, null);
        initDialog();
        findViewQRCode(layout);
        setContentView(layout);
        // Adds a fixed prefix meaning "valid until" to the expiry text; a null value would show as
        // the word "null".
        textUsefulData.setText("有效期至" + usefullData);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Starts after the views are set up, because the background job writes into imgQRCode when
        // it finishes.
        setQrCodeImage(imgUrl);

    }

    private void initDialog() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void findViewQRCode(View layout) {
        imgQRCode = (ImageView) layout.findViewById(R.id.img_deduction_qr_code);
        textUsefulData = (TextView) layout.findViewById(R.id.text_can_use_data);

        btnClose = (ImageButton) layout.findViewById(R.id.btn_close);
    }


    private void setQrCodeImage(final String url) {
        // An empty or null url skips drawing, so the image view keeps its layout default.
        if (!TextUtils.isEmpty(url)) {
            final File qrImage = new File(QR_CACHE_SAVE_PATH);
            if (!qrImage.exists()) {
                qrImage.mkdirs();
            }
            // Each call writes a new file named by the current time, e.g. a cache path ending in
            // qr/1700000000000.png, so earlier images stay in the cache.
            final String filePath = QR_CACHE_SAVE_PATH + System.currentTimeMillis()
                    + ".png";

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Builds a 380 by 380 image with no logo bitmap and reports whether the file
                    // was written; on failure nothing is shown.
                    boolean code = QRCodeUtil.createQRImage(url, 380, 380, null, filePath);
                    if (code)
                        if (mContext != null) {
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Decodes the image from the file just written, since the
                                    // generator returns only a success flag and not the bitmap.
                                    imgQRCode.setImageBitmap(NBSBitmapFactoryInstrumentation.decodeFile(filePath));
                                }
                            });
                        }
                }
            }).start();
        }
    }
}
