/*
 * Robolectric tests for FXAlertDialog. They check that the dialog shows the agreement text with
 * clickable links, relabels its title and buttons for the second prompt, and ignores Back. They
 * also check that each button reports its answer through the listener and then closes the dialog.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import com.lzjxbbcc.zbw.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    private FXAlertDialog dialog;
    /**
     * Boxed so it stays null until the listener fires, and compares directly with the expected
     * Boolean.
     */
    private Boolean result;

    /**
     * Builds a fresh dialog each time, so every loop pass in buttonsReportAnswerAndClose clicks a
     * newly shown one.
     */
    private void show(boolean isAgree) {
        dialog = new FXAlertDialog(RuntimeEnvironment.getApplication(), new SpannableString("协议"), isAgree);
        dialog.setListener(r -> result = r);
        dialog.show();
    }

    private String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void firstPromptKeepsLayoutTextAndIgnoresBack() {
        show(true);
        assertEquals("用户协议与隐私政策", text(R.id.fx_id_real_tip));
        assertEquals("协议", text(R.id.fx_tv_new_rule));
        assertTrue(((TextView) dialog.findViewById(R.id.fx_tv_new_rule)).getMovementMethod() instanceof LinkMovementMethod);
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void secondPromptIsRelabelled() {
        show(false);
        assertEquals("温馨提示", text(R.id.fx_id_real_tip));
        assertEquals("取消授权", text(R.id.fx_btn_realname_next));
        assertEquals("我再想想", text(R.id.fx_btn_realname_ok));
    }

    @Test
    public void buttonsReportAnswerAndClose() {
        for (int id : new int[] {R.id.fx_btn_realname_ok, R.id.fx_btn_realname_next}) {
            show(true);
            dialog.findViewById(id).performClick();
            // Only the ok button reports true and next reports false, so result must equal whether
            // id is ok.
            assertEquals(id == R.id.fx_btn_realname_ok, result);
            assertFalse(dialog.isShowing());
        }
    }
}
