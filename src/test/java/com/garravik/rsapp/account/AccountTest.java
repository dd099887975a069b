/*
 * Drives the account screens end to end under Robolectric by clicking real views and filling real
 * fields. Each test starts from home, the sign-in screen or the profile. It then checks up to
 * three places: the UserManager store, the views on screen, and the profile the server returns for
 * a fresh sign-in. SMS codes are read back from the server with lastCode, so registration, reset
 * and binding pass the same code check a user would. Album, camera and crop results are fed in
 * with receiveResult after the test writes the picture file. The home field is set only by
 * signedInProfile, which the album avatar and refused-token tests call first.
 */
package com.garravik.rsapp.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.support.v4.content.FileProvider;

import com.garravik.rsapp.AppTestSupport;
import com.garravik.rsapp.R;
import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.LoginApi;
import com.garravik.rsapp.common.utils.SelectPictureUtil;
import com.garravik.rsapp.common.utils.UserManager;
import com.garravik.rsapp.ui.home.HomeMineActivity;
import com.garravik.rsapp.ui.home.MainActivity;
import com.garravik.rsapp.ui.login.FogotPassWordActivity;
import com.garravik.rsapp.ui.login.LoginAcivity;
import com.garravik.rsapp.ui.login.RegistActivity;
import com.garravik.rsapp.ui.login.entity.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs as a user reaches them: from home's user panel into sign-in, sign-up, the
 * password reset, phone binding and the profile, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestSupport {

    /**
     * Checks four results of one sign-in: a stored token, home's avatar binding following the
     * stored image, the panel's name and log-out label, and a newly built sign-in screen prefilled
     * with the saved phone and password.
     */
    @Test
    public void signsInFromTheUserPanel() {
        // The panel name asserted below ends in 0001, the same four digits that end this phone
        // number.
        newUser("13900020001", "pass0001");
        MainActivity home = openHome();
        openPanel(home).getContentView().findViewById(R.id.tv_login_btn).performClick();
        LoginAcivity login = openStarted(home, LoginAcivity.class);
        type(login, R.id.phoneNum, "13900020001");
        type(login, R.id.password, "pass0001");
        login.findViewById(R.id.tv_login_btn).performClick();
        // The sign-in answer arrives later, so the assertions below only hold once the sign-in
        // screen has closed itself.
        waitUntil(login::isFinishing);

        assertFalse(UserManager.getInstance().getToken().isEmpty());
        assertEquals(UserManager.getInstance().getUserImage(), home.getViewModel().userImg.get());
        View panel = openPanel(home).getContentView();
        assertEquals("用户0001", text(panel, R.id.tv_user_name));
        assertEquals(home.getString(R.string.login_out), text(panel, R.id.tv_login_btn));
        // A new instance rather than the finished one, so the prefilled fields show the phone and
        // password were persisted and not just left in old views.
        LoginAcivity again = Robolectric.buildActivity(LoginAcivity.class).setup().get();
        assertEquals("13900020001", text(again.getWindow().getDecorView(), R.id.phoneNum));
        assertEquals("pass0001", text(again.getWindow().getDecorView(), R.id.password));
    }

    @Test
    public void thirdPartySignInSaysNoPlatformAndStays() {
        LoginAcivity login = Robolectric.buildActivity(LoginAcivity.class).setup().get();
        login.findViewById(R.id.thirdLoginWhat).performClick();
        // Idling the main looper runs any posted callbacks before the toast is read.
        shadowOf(login.getMainLooper()).idle();

        // The failed authorisation must neither close the screen nor store a token.
        assertEquals("授权失败", toast());
        assertFalse(login.isFinishing());
        assertTrue(UserManager.getInstance().getToken().isEmpty());
    }

    @Test
    public void registersWithTheSmsCode() {
        LoginAcivity login = Robolectric.buildActivity(LoginAcivity.class).setup().get();
        login.findViewById(R.id.registNum).performClick();
        RegistActivity regist = openStarted(login, RegistActivity.class);
        type(regist, R.id.phoneNum, "13900020003");
        regist.findViewById(R.id.textTimeCountDowm).performClick();
        // The code comes from the server's record for this phone, so the test never needs to know
        // how codes are made.
        waitUntil(() -> server.lastCode("13900020003") != null);
        // The send button stays disabled while the countdown runs.
        assertFalse(regist.findViewById(R.id.textTimeCountDowm).isEnabled());
        // Advancing the paused main looper by 61 seconds lets the countdown run out without real
        // waiting.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(regist.getString(R.string.text_verification_again), text(regist.getWindow().getDecorView(), R.id.textTimeCountDowm));

        type(regist, R.id.validate, server.lastCode("13900020003"));
        type(regist, R.id.passWord, "pass0003");
        EditText password = regist.findViewById(R.id.passWord);
        ((ViewGroup) password.getParent()).getChildAt(1).performClick();
        // The click above targets index 1 of the password field's parent, the show-password
        // toggle; a null transformation method means the text now shows in clear.
        assertNull(password.getTransformationMethod());
        regist.findViewById(R.id.tvRegistBtn).performClick();
        waitUntil(regist::isFinishing);
        assertEquals("注册成功，请前往登陆", toast());

        // Signing in with the new account shows the registration reached the server, not only the
        // screen.
        signIn("13900020003", "pass0003");
        assertEquals("13900020003", UserManager.getInstance().getUserPhone());

        // A separate screen covers the link back to sign-in: it must start LoginAcivity and finish
        // itself.
        RegistActivity other = Robolectric.buildActivity(RegistActivity.class).setup().get();
        other.findViewById(R.id.loginBtn).performClick();
        openStarted(other, LoginAcivity.class);
        assertTrue(other.isFinishing());
    }

    @Test
    public void resetsThePassword() {
        newUser("13900020004", "old00004");
        LoginAcivity login = Robolectric.buildActivity(LoginAcivity.class).setup().get();
        login.findViewById(R.id.fogetPassWord).performClick();
        FogotPassWordActivity reset = openStarted(login, FogotPassWordActivity.class);
        EditText password = reset.findViewById(R.id.newPassWord);
        ((ViewGroup) password.getParent()).getChildAt(1).performClick();
        assertNull(password.getTransformationMethod());
        // On this screen withSmsCode fills newPassWord, so the password typed here is the new one.
        withSmsCode(reset, "13900020004", "new00004");
        waitUntil(reset::isFinishing);

        // The locally stored password must follow the reset as well as the server's.
        assertEquals("new00004", UserManager.getInstance().getUserPsd());
        signIn("13900020004", "new00004");
    }

    /**
     * A third-party account starts with no phone, so the profile shows 未绑定. Tapping it reuses
     * FogotPassWordActivity for binding, which must store the phone both locally and on the
     * server.
     */
    @Test
    public void bindsAPhoneFromTheProfile() {
        // Home is opened first so the profile can be reached from its panel after the third-party
        // sign-in.
        MainActivity home = openHome();
        LoginAcivity login = Robolectric.buildActivity(LoginAcivity.class).setup().get();
        // What the sign-in screen hands on once a platform has answered with a profile.
        login.getViewModel().thirdRegist("wx-0005", "open-0005", "access", "1", "微信用户", "男", "");
        waitUntil(login::isFinishing);
        HomeMineActivity profile = openProfile(home);
        assertEquals("未绑定", text(profile.getWindow().getDecorView(), R.id.tvMinePhone));
        profile.findViewById(R.id.tvMinePhone).performClick();
        FogotPassWordActivity bind = openStarted(profile, FogotPassWordActivity.class);
        withSmsCode(bind, "13900020005", "pass0005");
        waitUntil(bind::isFinishing);

        assertEquals("绑定手机号成功", toast());
        assertEquals("13900020005", UserManager.getInstance().getUserPhone());
        // Signing in with the bound phone and the password set while binding returns the
        // third-party profile, still carrying its nickname.
        assertEquals("微信用户", profileOnServer("13900020005", "pass0005").getName());
    }

    @Test
    public void logsOutFromTheUserPanel() {
        newUser("13900020006", "pass0006");
        signIn("13900020006", "pass0006");
        MainActivity home = openHome();
        View panel = openPanel(home).getContentView();
        // While signed in, this button logs out at once, and the same panel view is expected to
        // switch back without being reopened.
        panel.findViewById(R.id.tv_login_btn).performClick();

        assertTrue(UserManager.getInstance().getToken().isEmpty());
        assertEquals("未登录", text(panel, R.id.tv_user_name));
        assertEquals(home.getString(R.string.login_in), text(panel, R.id.tv_login_btn));
    }

    @Test
    public void editsNicknameAndSignature() {
        HomeMineActivity profile = signedInProfile("13900020007");
        // Each edit waits for its own 修改成功 toast before the next begins, so the two requests never
        // overlap.
        enterInPopup(profile, R.id.tvMineNickname, "新昵称");
        enterInPopup(profile, R.id.tvMinePersonalSign, "今天也听广播");

        LoginBean saved = profileOnServer("13900020007", "pass");
        assertEquals("新昵称", saved.getName());
        assertEquals("今天也听广播", saved.getSignature());
    }

    @Test
    public void picksTheBirthday() throws Exception {
        HomeMineActivity profile = signedInProfile("13900020008");
        profile.findViewById(R.id.tvMineBirthday).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Year, month and day, in the order the three wheels appear in the layout; month 5 must
        // come back as 05, so the wheel holds 1-based months.
        int[] date = {1990, 5, 20};
        for (int i = 0; i < 3; i++) {
            scroll(find(picker.getWindow().getDecorView(), NumberPicker.class, i), date[i]);
        }
        tap(picker.getWindow().getDecorView(), "确定");
        // Saving is asynchronous, so the date is checked only after the success toast.
        waitUntil(() -> "修改成功".equals(toast()));

        assertEquals("1990-05-20", text(profile.getWindow().getDecorView(), R.id.tvMineBirthday));
        assertEquals("1990-05-20", profileOnServer("13900020008", "pass").getBirthday());
    }

    @Test
    public void picksTheAddressFromThreeLevels() {
        HomeMineActivity profile = signedInProfile("13900020009");
        profile.findViewById(R.id.tvMineAddress).performClick();
        // Unlike the birthday picker, the address dialog is not shown at once, so the test waits
        // until it is showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int column = 0; column < 3; column++) {
            ListView list = find(picker, ListView.class, column);
            // Position 2 in the first column and 1 in the others give 广东省, 深圳市 and 罗湖区. Each
            // column is looked up only after the previous click, since that click fills the next
            // list.
            int position = column == 0 ? 2 : 1;
            // A null view with position used as both position and id, which is all the item click
            // listener is given here.
            list.performItemClick(null, position, position);
        }
        tap(picker, "确定");
        waitUntil(() -> "修改成功".equals(toast()));

        assertEquals("广东省深圳市罗湖区", text(profile.getWindow().getDecorView(), R.id.tvMineAddress));
        LoginBean saved = profileOnServer("13900020009", "pass");
        assertEquals("广东省", saved.getProvince());
        assertEquals("深圳市", saved.getCity());
        assertEquals("罗湖区", saved.getCounty());
    }

    @Test
    public void changesTheAvatarFromTheAlbum() throws Exception {
        HomeMineActivity profile = signedInProfile("13900020010");
        String before = UserManager.getInstance().getUserImage();
        chooseFromSheet(profile, "从相册选择");
        // The profile asks for a result with ACTION_PICK; the test answers as a gallery would,
        // with a file URI to a small PNG.
        ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        File picked = writeImage(new File(profile.getCacheDir(), "picked.png"));
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        cropAndUpload(profile);

        assertNotEquals(before, UserManager.getInstance().getUserImage());
        // The new avatar is an address served by the test server, so the upload went through.
        assertTrue(UserManager.getInstance().getUserImage().startsWith(server.url()));
        // Home's avatar binding must follow the change even though only the profile screen was
        // used.
        assertEquals(UserManager.getInstance().getUserImage(), home.getViewModel().userImg.get());
    }

    @Test
    public void changesTheAvatarFromTheCamera() throws Exception {
        HomeMineActivity profile = signedInProfile("13900020011");
        String before = UserManager.getInstance().getUserImage();
        chooseFromSheet(profile, "拍照");
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera writes to the path the app handed it and returns no data, so the test writes
        // the file there and answers with a null intent.
        writeImage(new File(SelectPictureUtil.lsimg));
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null);
        cropAndUpload(profile);

        assertNotEquals(before, UserManager.getInstance().getUserImage());
        assertTrue(UserManager.getInstance().getUserImage().startsWith(server.url()));
    }

    @Test
    public void signInRefusesWrongPasswordAndEmptyFields() {
        newUser("13900020012", "pass0012");
        LoginAcivity login = Robolectric.buildActivity(LoginAcivity.class).setup().get();
        type(login, R.id.phoneNum, "13900020012");
        type(login, R.id.password, "wrong");
        login.findViewById(R.id.tv_login_btn).performClick();
        // A wrong password gets a server answer, so the toast is waited for.
        waitUntil(() -> "手机号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertTrue(UserManager.getInstance().getToken().isEmpty());

        type(login, R.id.password, "");
        login.findViewById(R.id.tv_login_btn).performClick();
        // Empty fields are refused before any request, so the toast can be read straight away.
        assertEquals("密码不能为空", toast());
        // Both fields are now empty and the phone message wins, so the phone is checked before the
        // password.
        type(login, R.id.phoneNum, "");
        login.findViewById(R.id.tv_login_btn).performClick();
        assertEquals("手机号码不能为空", toast());
    }

    @Test
    public void signUpRefusesInvalidPhoneWrongCodeAndEmptyCode() {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.phoneNum, "23900020013");
        regist.findViewById(R.id.textTimeCountDowm).performClick();
        // A number starting with 2 fails the format check; the empty outbox shows no code was sent
        // for it.
        assertEquals("手机号格式不正确", toast());
        assertTrue(server.outbox("23900020013").isEmpty());

        type(regist, R.id.phoneNum, "13900020013");
        type(regist, R.id.passWord, "pass0013");
        regist.findViewById(R.id.tvRegistBtn).performClick();
        // With no code typed, sign-up is refused locally without a request.
        assertEquals("验证码不能为空", toast());

        regist.findViewById(R.id.textTimeCountDowm).performClick();
        waitUntil(() -> server.lastCode("13900020013") != null);
        // Picks a six-digit code sure to differ from the sent one: 000000, or 111111 if the sent
        // code happens to be 000000.
        String wrong = server.lastCode("13900020013").equals("000000") ? "111111" : "000000";
        type(regist, R.id.validate, wrong);
        regist.findViewById(R.id.tvRegistBtn).performClick();
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(regist.isFinishing());
    }

    @Test
    public void refusedTokenOpensSignIn() {
        HomeMineActivity profile = signedInProfile("13900020014");
        UserManager.getInstance().saveToken("no-longer-good");
        // No wait for 修改成功, which never comes here; the refused token instead makes home start
        // LoginAcivity, as the checks below expect.
        enterInPopupNoWait(profile, R.id.tvMineNickname, "新昵称");

        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        openStarted(home, LoginAcivity.class);
    }

    // ---- helpers ----

    /** Home, under the profile screen that signedInProfile opened. */
    private MainActivity home;

    /** A new user, signed in, on the profile screen reached from home's user panel. */
    private HomeMineActivity signedInProfile(String phone) {
        // Every profile test uses the password "pass", which the profileOnServer calls repeat.
        newUser(phone, "pass");
        signIn(phone, "pass");
        // Kept in the field so tests can inspect home's view model after working on the profile.
        home = openHome();
        return openProfile(home);
    }

    private static HomeMineActivity openProfile(MainActivity home) {
        // The edit icon in home's user panel opens the profile screen.
        openPanel(home).getContentView().findViewById(R.id.img_mine_edt).performClick();
        return openStarted(home, HomeMineActivity.class);
    }

    private static void enterInPopup(HomeMineActivity profile, int field, String value) {
        enterInPopupNoWait(profile, field, value);
        // Success is judged by the toast, then by the profile row now showing the value.
        waitUntil(() -> "修改成功".equals(toast()));
        assertEquals(value, text(profile.getWindow().getDecorView(), field));
    }

    private static void enterInPopupNoWait(HomeMineActivity profile, int field, String value) {
        // Clearing old toasts keeps enterInPopup's wait from being met by the 修改成功 of an earlier
        // edit.
        ShadowToast.reset();
        profile.findViewById(field).performClick();
        // The edit popup holds one text field, comment, and a submit_comment button.
        View popup = latestPopup().getContentView();
        ((EditText) popup.findViewById(R.id.comment)).setText(value);
        popup.findViewById(R.id.submit_comment).performClick();
    }

    /** Asks the SMS code on a password or phone screen, then fills and sends the form. */
    private static void withSmsCode(FogotPassWordActivity screen, String phone, String password) {
        type(screen, R.id.phoneNum, phone);
        screen.findViewById(R.id.textTimeCountDowm).performClick();
        // The code only exists once the server has handled the request, so it is read after the
        // wait.
        waitUntil(() -> server.lastCode(phone) != null);
        type(screen, R.id.validate, server.lastCode(phone));
        type(screen, R.id.newPassWord, password);
        screen.findViewById(R.id.tv_login_btn).performClick();
    }

    private static void chooseFromSheet(HomeMineActivity profile, String choice) throws Exception {
        // FileProvider keeps its roots in a static cache, while each test gets new app folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        profile.findViewById(R.id.img_mine_pic).performClick();
        // The sheet's choices are plain texts, so the tap is by label.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
    }

    /** Plays the crop app: writes the cropped picture where it was asked to, then answers. */
    private static void cropAndUpload(HomeMineActivity profile) throws Exception {
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        // The crop request must follow the picked or captured picture before anything is uploaded.
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop output path is the one named in SelectPictureUtil, which the app reads after
        // the result.
        writeImage(new File(SelectPictureUtil.outputlsimg));
        // Taken after the file is written, so the wait ends only once the upload has replaced the
        // avatar.
        String before = UserManager.getInstance().getUserImage();
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, null);
        waitUntil(() -> !before.equals(UserManager.getInstance().getUserImage()));
    }

    private static File writeImage(File file) throws Exception {
        try (OutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 ARGB PNG is enough for a decodable picture while keeping the upload small.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The profile the stand-in keeps, as a fresh sign-in through the app's LoginApi answers it. */
    private static LoginBean profileOnServer(String phone, String password) {
        // A holder the anonymous callback can set, since a plain local cannot be assigned from it.
        AtomicReference<LoginBean> bean = new AtomicReference<>();
        LoginApi.accountLogin(phone, password, new JsonCallback<List<LoginBean>>() {
            @Override
            public void onMySuccess(List<LoginBean> data) {
                // Only the first bean of the list is kept; the sign-in answer carries the profile
                // there.
                bean.set(data.get(0));
            }
        });
        // Returns only after the callback has stored a bean.
        waitUntil(() -> bean.get() != null);
        return bean.get();
    }

    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** Turns the wheel to the value as a fling would, telling its listener. */
    private static void scroll(NumberPicker wheel, int value) throws Exception {
        // setValueInternal is private to NumberPicker; passing true tells the
        // OnValueChangeListener, as a user scroll would.
        Method setValue = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        setValue.setAccessible(true);
        setValue.invoke(wheel, value, true);
    }

    /** The index-th view of the type under root, in layout order. */
    private static <T extends View> T find(View root, Class<T> type, int index) {
        List<View> found = new java.util.ArrayList<>();
        collect(root, type, found);
        // Fails with IndexOutOfBoundsException when fewer than index + 1 views of the type exist.
        return type.cast(found.get(index));
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        // A match is recorded before its children are walked, so the list is in depth-first layout
        // order and nested matches count too.
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
