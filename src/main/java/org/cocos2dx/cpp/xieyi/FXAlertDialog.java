/*
 * Shows a modal dialog with a rich-text body whose links can be tapped, and reports which of its
 * two buttons was pressed through an FXCallback. The constructor sets the layout, then finds the
 * views, fills in the text and wires the clicks, in that order, since each step needs the views
 * found first. setListener must be called before a button is tapped, because both handlers call
 * the callback directly.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lzjxbbcc.zbw.R;

public class FXAlertDialog extends Dialog {
    private SpannableString ss; // 富文本
    /**
     * When false, the title and both button labels are replaced in code; when true, the layout's
     * own texts stay.
     */
    private boolean isAgree;

    private Context context;
    private TextView tv_content;
    private TextView tv_title;
    private Button btn_ok;
    private Button btn_cancel;


    private FXCallback fxCallback;

    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // Back presses and outside taps cannot close it, so the dialog only closes through a
        // button, and each of those reports a result.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // This must come before initView, because findViewById finds nothing until a layout is
        // set.
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {

        if (!isAgree) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without LinkMovementMethod, clickable spans in ss would be drawn but would not respond
        // to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btn_ok always reports true and btn_cancel always reports false, even when
                // initData has relabelled them.
                fxCallback.onResult(true);
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
