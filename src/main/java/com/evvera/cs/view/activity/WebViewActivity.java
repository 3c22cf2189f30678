/*
 * Hosts a single WebView screen that opens a URL passed through intent extras, optionally as a
 * POST with a form-encoded body, and turns certain page navigations into native app actions. The
 * static factory methods write the extras, and onCreate reads them to set up the toolbar, back
 * behaviour, WebView settings and an optional block regex. The WebViewClient catches download
 * links, special in-site paths, blocked URLs and non-web schemes before the WebView loads them.
 * The WebChromeClient shows JavaScript dialogs, drives the progress bar and title, and starts file
 * picking. The file picker's result comes back later through onActivityResult via the shared
 * fileChooser field.
 */
package com.evvera.cs.view.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvera.cs.R;
import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Logger;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.component.WebViewComponentImpl;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.databinding.ActivityWebViewBinding;
import com.evvera.cs.model.FilterLists;
import com.evvera.cs.model.ListFilter;
import com.evvera.cs.model.ProductInfo;
import com.evvera.cs.utils.common.UrlParamParser;
import com.evvera.cs.utils.android.BlockUtils;
import com.evvera.cs.utils.android.ContactPicker;
import com.evvera.cs.utils.android.FileChooser;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.utils.android.window.WindowUtils;
import com.evvera.cs.view.fragment.dialog.LoginDialogFragment;


import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;
import timber.log.Timber;
import android.widget.Toast;

public class WebViewActivity extends BaseActivity {
    /**
     * Set once in onCreate from the intent extra, so it keeps the starting URL even after the page
     * navigates. onBackPressed compares against it.
     */
    private String url;
    /**
     * When true, back first walks the WebView history. The toolbar home icon is also chosen from
     * this flag.
     */
    boolean goBackEnabled;
    private boolean toolbarEnabled;
    private boolean closeButtonEnabled;
    /**
     * Marks a screen made by createActiveIntent. On such a screen, back goes to a native screen
     * based on face verification instead of closing.
     */
    private boolean active;
    /**
     * Compiled from the block regex extra, and stays null when none was given. A loaded URL must
     * match it in full (matches(), not find()) to be blocked.
     */
    Pattern blockPattern;

    /**
     * Replaced on every file-chooser request and read again in onActivityResult, so only the most
     * recent request gets a result.
     */
    FileChooser fileChooser;
    ActivityWebViewBinding binding;

    @Inject
    AppConfig appConfig;
    @Inject
    ApiService apiService;
    @Inject
    UserManager userManager;
    @Inject
    Navigator jumpRouter;
    @Inject
    ActivityTracker backHandler;

    /**
     * Plain GET screen with history back enabled and no block regex.
     */
    public static Intent createIntent(Context context, String url) {
        return createIntentWithBlockRegex(context, url, null);
    }

    public static Intent createIntentWithBlockRegex(Context context, String url, @Nullable
            String blockRegex) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("WebViewActivity_url", url);
        intent.putExtra("WebViewActivity_go_back_enable", true);
        // The extra is left out for null or empty regexes, so onCreate leaves blockPattern null.
        if (!TextUtils.isEmpty(blockRegex)) {
            intent.putExtra("WebViewActivity_block_regex", blockRegex);
        }
        return intent;
    }

    public static Intent createIntentWithBody(Context context, String url, @NonNull
            Map<String, String> body) {
        return createIntentWithBodyAndBlockRegex(context, url, body, null);
    }

    public static Intent createIntentWithBodyAndBlockRegex(Context context, String url,
            @NonNull Map<String, String> body, @Nullable String blockRegex) {
        return createIntentWithBodyOptions(context, url, body, blockRegex, true);
    }

    /**
     * The body map becomes an encoded query string. For example {a=1, b=x y} becomes
     * "a=1&b=x%20y", in the map's iteration order. onCreate sends it as POST data to url. An empty
     * map gives a null query, which leaves the extra null, so the page is loaded with GET.
     */
    public static Intent createIntentWithBodyOptions(Context context, String url,
            @NonNull Map<String, String> body, @Nullable String blockRegex, boolean backEnabled) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("WebViewActivity_url", url);

        Uri.Builder builder = new Uri.Builder();
        for (Map.Entry<String, String> entry : body.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        intent.putExtra("WebViewActivity_body", builder.build().getEncodedQuery());

        if (!TextUtils.isEmpty(blockRegex)) {
            intent.putExtra("WebViewActivity_block_regex", blockRegex);
        }
        intent.putExtra("WebViewActivity_go_back_enable", backEnabled);
        return intent;
    }

    /**
     * Hides the toolbar. onCreate then makes the status bar translucent on KitKat and later.
     */
    public static Intent createIntentWithoutToolbar(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("WebViewActivity_url", url);
        intent.putExtra("WebViewActivity_go_back_enable", true);
        intent.putExtra("WebViewActivity_show_toolbar_enable", false);
        if (!TextUtils.isEmpty(null)) {
            intent.putExtra("WebViewActivity_block_regex", (String) null);
        }
        return intent;
    }

    /**
     * Sets only the URL and the active flag. goBackEnabled then falls back to its onCreate default
     * of true.
     */
    public static Intent createActiveIntent(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("WebViewActivity_url", url);
        intent.putExtra("WebViewActivity_active", true);
        return intent;
    }

    private static String extractOrigin(String url) {
        String origin;
        try {
            URL javaUrl = new URL(url);
            String host = javaUrl.getHost();
            if (host != null && !host.isEmpty()) {
                origin = javaUrl.getProtocol() + "://" + host;
            } else if (url.startsWith("file:")) {
                String path = javaUrl.getFile();
                origin = (path != null && !path.isEmpty()) ? path : url;
            } else {
                origin = url;
            }
        } catch (Exception ignored) {
            origin = url;
        }
        return origin;
    }

    /**
     * Small helpers that resolve a pending JavaScript dialog. confirmJsResult and acceptJsResult
     * both confirm, and cancelJsResult cancels.
     */
    static final void cancelJsResult(JsResult result) {
        result.cancel();
    }

    static final void confirmJsResult(JsResult result) {
        result.confirm();
    }

    static final void acceptJsResult(JsResult result) {
        result.confirm();
    }


    /**
     * Handles the first pending challenge item for a user who is not face verified. It removes the
     * item from the list in place, stores the shortened list and saves the user before routing, so
     * the item is not offered again. It then routes on the item's name and on the user's
     * isNotBlocked checks. If a named case passes both of its checks, nothing happens after the
     * save.
     */
    public void handleAccountAction(ListFilter user, List<ProductInfo.ChallengeItem> itemList, ProductInfo.ChallengeItem item) {
        itemList.remove(item);
        user.itemsSix = itemList;
        userManager.saveUser(user);
        String name = item.challengeItem;
        // Routes to openBill when the "ocr" check fails. It routes to openLimit only when "ocr"
        // passes and "face" fails. Both branches clear the registered flag.
        if ("ocr_face".equals(name)) {
            if (!user.isNotBlocked("ocr")) {
                Logger.trackEvent("1000115");
                userManager.setRegistered(false);
                jumpRouter.openBill(this);
            } else if (user.isNotBlocked("ocr") && !user.isNotBlocked("face")) {
                Logger.trackEvent("1000115");
                userManager.setRegistered(false);
                jumpRouter.openLimit(this);
            }
        } else if ("base_relation".equals(name)) {
            if (!user.isNotBlocked("base_info")) {
                Logger.trackEvent("1000116");
                jumpRouter.openSecurity(this);
            } else if (user.isNotBlocked("base_info") && !user.isNotBlocked("relation")) {
                Logger.trackEvent("1000116");
                jumpRouter.openPrivacy(this);
            }
        } else if ("mobile_password".equals(name)) {
            userManager.setRegistered(false);
            jumpRouter.openProfile(this);
        } else if ("bank_card".equals(name)) {
            jumpRouter.openVersion(this);
        } else {
            Log.i("jump to", String.valueOf(item.actionValue));
            if (!TextUtils.isEmpty(item.actionValue)) {
                userManager.setRegistered(false);
                binding.webView.loadUrl(item.actionValue);
            } else {
                ToastUtils.show(Toast.LENGTH_LONG, "跳转链接失效！");
            }
        }
    }

    /**
     * Does the same as handleAccountAction for the face-verified account. It saves the account
     * instead of the user, sets the registered flag to true, and uses a different set of navigator
     * targets and tracking events.
     */
    public void handleCreditAction(FilterLists account, List<ProductInfo.ChallengeItem> itemList, ProductInfo.ChallengeItem item) {
        itemList.remove(item);
        account.itemsSix = itemList;
        userManager.saveAccount(account);

        String symbol = item.challengeItem;
        if ("ocr_face".equals(symbol)) {
            if (!account.isNotBlocked("ocr")) {
                Logger.trackEvent("1000268");
                userManager.setRegistered(true);
                jumpRouter.openBill(this);
            } else if (account.isNotBlocked("ocr") && !account.isNotBlocked("face")) {
                Logger.trackEvent("1000268");
                userManager.setRegistered(true);
                jumpRouter.openLimit(this);
            }
        } else if ("base_relation".equals(symbol)) {
            // Here the first check is "job" rather than "base_info". "relation" is checked only
            // once "job" passes.
            if (!account.isNotBlocked("job")) {
                Logger.trackEvent("1000269");
                jumpRouter.openSettings(this);
            } else if (account.isNotBlocked("job") && !account.isNotBlocked("relation")) {
                Logger.trackEvent("1000269");
                jumpRouter.openLoan(this);
            }
        } else if ("mobile_password".equals(symbol)) {
            Logger.trackEvent("1000270");
            jumpRouter.openRepay(this);
        } else if ("bank_card".equals(symbol)) {
            Logger.trackEvent("1000272");
            jumpRouter.openMessage(this);
        } else if (!TextUtils.isEmpty(item.actionValue)) {
            userManager.setRegistered(true);
            binding.webView.loadUrl(item.actionValue);
        } else {
            ToastUtils.show(Toast.LENGTH_LONG, "跳转链接失效！");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri result = null;
        if (requestCode == 100 && fileChooser != null) {
            // A cancelled camera capture only clears the pending flag, and the page callback is
            // not called.
            if (resultCode == RESULT_CANCELED && fileChooser.pendingCapture) {
                fileChooser.pendingCapture = false;
            } else {
                if (intent != null && resultCode == RESULT_OK) {
                    result = intent.getData();
                }

                // A camera app that returns RESULT_OK with no intent is handled by reading the
                // file at the chooser's filePath. If that file exists, it becomes the result and a
                // media-scanner broadcast is sent for it. Otherwise the result stays null.
                if (result == null && intent == null && resultCode == RESULT_OK) {
                    File cameraFile = new File(fileChooser.filePath);
                    if (cameraFile.exists()) {
                        result = Uri.fromFile(cameraFile);
                        fileChooser.context.sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                    }
                }
                // A null result still reaches the callback, which tells the page that no file was
                // chosen.
                fileChooser.callback.onReceiveValue(result);
                fileChooser.resultReceived = true;
                fileChooser.pendingCapture = false;
            }
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    public void onBackPressed() {
        // The starting URL is compared with the configured URL for type 20. When they match, back
        // goes to backHandler instead of this screen. getUrlForType must not return null here.
        if (appConfig.getUrlForType(20).equals(url)) {
            backHandler.onStart();
        } else if (active) {
            if (userManager.isFaceVerified()) {
                jumpRouter.openPromotion(this);
            } else {
                jumpRouter.openLogout(this);
            }
        } else {
            // History back happens only when enabled and when there is history. Otherwise the
            // activity finishes normally.
            if (goBackEnabled && binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                super.onBackPressed();
            }
        }

    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because appConfig, userManager and the navigator are used
        // later in this method and by the clients.
        WebViewComponentImpl.builder().appModule(createActivityDelegate())
                .appComponent(getAppComponent()).build().injectWebViewActivity(WebViewActivity.this);
        goBackEnabled = getIntent().getBooleanExtra("WebViewActivity_go_back_enable", true);
        toolbarEnabled = getIntent().getBooleanExtra("WebViewActivity_show_toolbar_enable", true);
        closeButtonEnabled = getIntent().getBooleanExtra("WebViewActivity_show_toolbar_enable", false);
        active = getIntent().getBooleanExtra("WebViewActivity_active", false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        setSupportActionBar(binding.toolBar);
        binding.toolBar.setOnMenuItemClickListener(new WebViewMenuItemListener(this));
        binding.ivBack.setOnClickListener(new WebViewBackClickListener(this));
        // With the toolbar gone, the page draws under a translucent, transparent status bar on
        // KitKat and later.
        if (!toolbarEnabled) {
            binding.toolBar.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                WindowUtils.setStatusBarTransparent(getWindow());
            }
        }
        if (closeButtonEnabled) {
            binding.ivBack.setVisibility(View.VISIBLE);
        } else {
            binding.ivBack.setVisibility(View.GONE);
        }
        // The home icon is a back arrow when history back is enabled, and a close icon otherwise.
        // onOptionsItemSelected sends both to onBackPressed.
        if (goBackEnabled) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_nav_back_black);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.svg_close_black);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WebViewClient eventsHandler = new WebViewClient() {
            // Returning true stops the WebView from loading the URL. Returning false lets it load.
            // The checks run in order: .apk links first, then the in-site path checks, then the
            // block pattern, then the scheme. A URL that matches an earlier branch is therefore
            // never tested against the block pattern.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean result = false;
                Timber.tag("WebViewActivity").d("jump to:" + url);
                // Any URL containing ".apk" is opened outside the WebView. For "open_xyf" links
                // the code first tries to launch the installed app with a fixed package name. If
                // that app is absent, it falls back to the browser.
                if (url.contains(".apk")) {
                    Intent intent;
                    if (url.contains("open_xyf")) {
                        PackageManager packageManager = WebViewActivity.this.getPackageManager();
                        intent = new Intent();
                        intent = packageManager.getLaunchIntentForPackage("com.evvera.xyf");
                        if (intent == null) {
                            intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            // The stock browser activity is tried first. If it does not exist, the
                            // component is cleared so that ContactPicker.tryStart can start any
                            // activity that views the URL.
                            intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                            try {
                                WebViewActivity.this.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                intent.setComponent(null);
                                ContactPicker.tryStart(WebViewActivity.this, intent);
                            }
                        } else {
                            WebViewActivity.this.startActivity(intent);
                        }
                    } else {
                        intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                        try {
                            WebViewActivity.this.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            intent.setComponent(null);
                            ContactPicker.tryStart(WebViewActivity.this, intent);
                        }
                    }

                    result = true;
                } else if (url.contains(".evvera.cn") && url.contains("/gohome")) {

                    // The /gohome path shows a login dialog when isGuest() is false. Otherwise it
                    // routes to openSupport when the account is not bound, or to openLogin, and
                    // finishes this screen in both of those cases.
                    if (!userManager.isGuest()) {
                        LoginDialogFragment.newInstance().show(WebViewActivity.this.getSupportFragmentManager(), "login");
                    } else if (!userManager.isBound()) {
                        jumpRouter.openSupport(WebViewActivity.this);
                        WebViewActivity.this.finish();
                    } else {
                        jumpRouter.openLogin(WebViewActivity.this);
                        WebViewActivity.this.finish();
                    }
                    result = true;
                } else if (url.contains(".evvera.cn") && url.contains("/planet/goindex")) {
                    jumpRouter.openLogin(WebViewActivity.this);
                    result = true;
                } else if (url.contains(".evvera.cn") && url.contains("/xyf-success")) {
                    if (userManager.isFaceVerified()) {
                        FilterLists account = userManager.getAccountInfo();
                        if (account == null) {
                            jumpRouter.openPromotion(WebViewActivity.this);
                            return true;
                        }
                        List<ProductInfo.ChallengeItem> itemList = account.itemsSix;
                        // Only index 0 is handled per visit. The handler removes that item, so the
                        // next success visit moves on to the next one.
                        if (itemList != null && itemList.size() > 0) {
                            ProductInfo.ChallengeItem item = itemList.get(0);
                            if (item != null) {
                                handleCreditAction(account, itemList, item);
                            }
                        } else {
                            jumpRouter.openContact(WebViewActivity.this);
                        }
                    } else {
                        ListFilter user = userManager.getUserInfo();
                        if (user == null) {
                            jumpRouter.openLogout(WebViewActivity.this);
                            return true;
                        }
                        List<ProductInfo.ChallengeItem> itemList = user.itemsSix;
                        if (itemList != null && itemList.size() > 0) {
                            ProductInfo.ChallengeItem item = itemList.get(0);
                            if (item != null) {
                                handleAccountAction(user, itemList, item);
                            }
                        } else {
                            jumpRouter.openAgreement(WebViewActivity.this);
                        }
                    }
                    result = true;
                } else if (url.contains(".evvera.cn") && url.contains("/xyf-failed")) {   //失败跳转判断
                    try {
                        // Reads the failure page's query. An mxcode of "1" reports the taskId
                        // asynchronously: the call runs on the IO scheduler and its outcome is
                        // handled on the main thread by the load and error consumers. Any other
                        // mxcode, or a parse error, routes by face verification, just as
                        // onBackPressed does on an active screen.
                        Map<String, String> map = UrlParamParser.parse(url);
                        String return_flag = map.get("mxcode");   //如果是1 通知后台  不为1 跳转到强跳页面
                        if ("1".equals(return_flag)) {
                            String seq_no = map.get("taskId");  //获取taskId
                            apiService.reportTaobaoH5(seq_no).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new WebViewLoadConsumer(WebViewActivity.this),
                                            ErrorHandler.create(new WebViewErrorConsumer(WebViewActivity.this))::accept);
                        } else {
                            if (userManager.isFaceVerified()) {
                                jumpRouter.openPromotion(WebViewActivity.this);
                            } else {
                                jumpRouter.openLogout(WebViewActivity.this);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (userManager.isFaceVerified()) {
                            jumpRouter.openPromotion(WebViewActivity.this);
                        } else {
                            jumpRouter.openLogout(WebViewActivity.this);
                        }
                    }
                    result = true;
                } else {
                    // A URL that fully matches the block regex ends the screen with RESULT_OK
                    // after BlockUtils.block runs. This lets the caller know the blocked page was
                    // reached.
                    if (blockPattern != null && blockPattern.matcher(url).matches()) {
                        Timber.tag("WebViewActivity").d("block url:" + url);
                        BlockUtils.block(WebViewActivity.this);
                        setResult(RESULT_OK);
                        finish();
                        return true;
                    }
                    try {
                        Uri uri = Uri.parse(url);
                        if (uri.getScheme().equals("tel")) {
                            String phoneNum = uri.isHierarchical() ? uri.getHost() : uri.getEncodedSchemeSpecificPart();
                            ContactPicker.call(WebViewActivity.this, phoneNum);
                            result = true;
                        } else if (uri != null && !"http".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme())) {
                            Intent intent = new Intent();
                            intent.setData(uri);
                            result = ContactPicker.tryStart(WebViewActivity.this, intent);
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
                return result;
            }
        };
        binding.webView.setWebViewClient(eventsHandler);

        WebChromeClient uiHandler = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                url = extractOrigin(url);
                new AlertDialog.Builder(WebViewActivity.this).setTitle(url).setMessage(message)
                        .setPositiveButton(android.R.string.ok, new JsResultConfirmListener(result))
                        .setCancelable(false).create().show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                url = extractOrigin(url);
                new AlertDialog.Builder(WebViewActivity.this).setTitle(url).setMessage(message)
                        .setPositiveButton(android.R.string.ok, new JsResultCancelListener(result))
                        .setNegativeButton(android.R.string.cancel, new JsResultDismissListener(result))
                        .setCancelable(false).create().show();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                if (newProgress < 100 && newProgress > 0) {
                    if (binding.progressBar.getVisibility() != View.VISIBLE) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitle(title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, final ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                String[] acceptTypes = new String[0];

                if (Build.VERSION.SDK_INT >= 21) {
                    acceptTypes = fileChooserParams.getAcceptTypes();
                }
                String mergedExt = "";
                for (int i = 0; i < acceptTypes.length; i++) {
                    if (acceptTypes[i] != null && acceptTypes[i].length() != 0) {
                        mergedExt += acceptTypes[i] + ";";
                    }
                }
                if (mergedExt.length() == 0) {
                    mergedExt = "*/*";
                }
                chooseFile(new ValueCallback<Uri>() {
                    @Override
                    public void onReceiveValue(Uri value) {
                        filePathCallback.onReceiveValue(value != null ? new Uri[]{value} : null);
                    }
                }, mergedExt, "filesystem");
                return true;
            }

            // Stores a new chooser in the shared field so that onActivityResult can finish the
            // request. It then picks an intent from the first MIME type and the capture source.
            private void chooseFile(ValueCallback<Uri> callback, String acceptType, String capture) {
                fileChooser = new FileChooser(WebViewActivity.this);
                FileChooser chooser = fileChooser;
                String mediaSource = "filesystem";
                // only one pending chooser request at a time
                if (chooser.callback == null) {
                    chooser.callback = callback;
                    String[] params = acceptType.split(";");
                    String mimeType = params[0];
                    if (capture.length() > 0) {
                        mediaSource = capture;
                    }
                    if (capture.equals("filesystem")) {
                        for (String param : params) {
                            String[] keyValue = param.split("=");
                            if (keyValue.length == 2 && "capture".equals(keyValue[0])) {
                                mediaSource = keyValue[1];
                            }
                        }
                    }
                    chooser.filePath = null;
                    // For image, video and audio, a direct capture source launches only that
                    // capture intent. Otherwise a chooser is offered that combines the capture
                    // intent with a picker for that media type. Any other type opens the default
                    // picker.
                    if (mimeType.equals("image/*")) {
                        if (mediaSource.equals("camera")) {
                            chooser.launch(chooser.createCameraIntent());
                        } else {
                            Intent intent = chooser.createChooserIntent(new Intent[]{chooser.createCameraIntent()});
                            intent.putExtra(Intent.EXTRA_INTENT, FileChooser.createOpenableIntent("image/*"));
                            chooser.launch(intent);
                        }
                    } else if (mimeType.equals("video/*")) {
                        if (mediaSource.equals("camcorder")) {
                            chooser.launch(FileChooser.createCamcorderIntent());
                        } else {
                            Intent intent = chooser.createChooserIntent(new Intent[]{FileChooser.createCamcorderIntent()});
                            intent.putExtra(Intent.EXTRA_INTENT, FileChooser.createOpenableIntent("video/*"));
                            chooser.launch(intent);
                        }
                    } else if (mimeType.equals("audio/*")) {
                        if (mediaSource.equals("microphone")) {
                            chooser.launch(FileChooser.createSoundRecorderIntent());
                        } else {
                            Intent intent = chooser.createChooserIntent(new Intent[]{FileChooser.createSoundRecorderIntent()});
                            intent.putExtra(Intent.EXTRA_INTENT, FileChooser.createOpenableIntent("audio/*"));
                            chooser.launch(intent);
                        }
                    } else {
                        chooser.launch(chooser.createDefaultOpenableIntent());
                    }
                }
            }
        };

        binding.webView.setWebChromeClient(uiHandler);
        binding.progressBar.setMax(100);
        WebSettings webSettings = binding.webView.getSettings();
        // Text encoding, DOM storage and the database are set before any page loads, because the
        // load happens at the end of onCreate.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // On KitKat and later, cached copies are used whenever they exist, even stale ones. The
        // network is used only on a cache miss.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        String userAgent = webSettings.getUserAgentString();
        // The prefix lets pages detect this app, and the platform's own user agent string is kept
        // after it.
        webSettings.setUserAgentString("CS-ANDROID " + userAgent);

        webSettings.setJavaScriptEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        webSettings.setAllowFileAccess(true);

        webSettings.setAllowContentAccess(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);


        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        // Remote debugging of web contents is turned on only in debug configuration on KitKat and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && appConfig.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        url = getIntent().getStringExtra("WebViewActivity_url");
        String body = getIntent().getStringExtra("WebViewActivity_body");
        String blockRegex = getIntent().getStringExtra("WebViewActivity_block_regex");
        // An invalid regex makes Pattern.compile throw here, during onCreate.
        if (!TextUtils.isEmpty(blockRegex)) {
            blockPattern = Pattern.compile(blockRegex);
        }
        // With no URL, the screen stays blank and only a log line is written. A non-null body is
        // sent as POST bytes in the default charset, and otherwise the URL is loaded with GET.
        if (TextUtils.isEmpty(url)) {
            Timber.i("open web view activity but no url input");
        } else if (body != null) {
            binding.webView.postUrl(url, body.getBytes());
            Timber.tag("WebViewActivity").d("(POST)init url:" + url + " body:" + body);
        } else {
            binding.webView.loadUrl(url);
            Timber.tag("WebViewActivity").d("(GET)init url:" + url);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the toolbar's close menu. Its clicks go through the listener set in onCreate.
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Loading an empty page and clearing history first stops the current page. The WebView is
        // removed from its parent before destroy(), which the WebView requires. This step assumes
        // the view is still attached.
        if (binding.webView != null) {
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webView.clearHistory();
            ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // The toolbar home icon takes the same path as the hardware back key, so all of the
        // onBackPressed rules apply to it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

}
