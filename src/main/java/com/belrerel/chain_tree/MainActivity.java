/*
 * Hosts the game page: it starts a local HTTP server over the app assets on port 19998, loads its
 * root into a WebView built off-screen, and shows that WebView only after a page finishes without
 * error. On success it waits 500 ms, initializes AdGame with the config from onCreate, and swaps
 * the WebView in as content from the SDK callback. On a main-frame load error it stops the server
 * and launches a fresh instance of this activity. The back key needs two presses within two
 * seconds to exit.
 */
package com.belrerel.chain_tree;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.m4399.operate.AdGame;
import cn.m4399.operate.OperateConfig;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
    private final String TAG = "魔塔";
    private WebView webView;

    /**
     * Port must match the one in the URL given to setUpView; another instance can bind it only
     * after this server is stopped.
     */
    HttpService http = new HttpService(19998);
    /**
     * Set when the main frame fails to load, and cleared when a page starts or a link is followed.
     * onPageFinished reads it to choose between the success path and the restart path.
     */
    private boolean isError;
    private boolean isSuccess;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OperateConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        // Assets must be assigned before start, because the server reads every file through this
        // manager.
        http.asset = getAssets();//asset管理
        try {
            http.start();//启动服务
            setUpView("http://127.0.0.1:19998/");
        } catch (Exception exception) {
            Log.e(TAG, "启动失败", exception);
        }
        // The config is built after the page load is requested. It is read only from
        // onPageFinished, which runs on this same main thread after onCreate returns, so it is set
        // by then.
        config = new OperateConfig.Builder(this)
                .setGameKey("YOUR_GAME_KEY") // 4399社游分配的游戏唯一标识，所有4399sdk涉及的地方都用到此key。
                .setOrientation(Configuration.ORIENTATION_PORTRAIT) // 横竖屏，指定游戏是横屏还是竖屏。
                .compatNotch(true) // 适配刘海屏时使用，指定是否上下避让挖孔屏、刘海屏。
                .build();
    }

    /**
     * Static, so a pending first back press is shared by every instance of this activity in the
     * process.
     */
    private static Boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        return false;
    }

    private void exitBy2Click() {
        Timer timer = null;
        // First press arms the flag, and a timer clears it after 2000 ms; a second press while it
        // is still set finishes the activity and ends the process.
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }

    public void setUpView(String url) {
        // The WebView is not attached here. It becomes the content only after a clean page load,
        // so the layout from onCreate stays visible while loading.
        webView = new WebView(this);
        WebSettings setting = webView.getSettings();
        webView.loadUrl(url);
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setBuiltInZoomControls(true);
        setting.setDisplayZoomControls(false);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setSupportZoom(true);
        // With caching off, every load requests the files from the local server again.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);//不可加载缓存
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//允许混合内容
        webView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        // This client decides between showing the page and restarting the activity.
        webView.setWebViewClient(new HttpWebViewClient());
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        WebView.setWebContentsDebuggingEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the server frees the port so a later instance can bind it.
        http.stop();//停止服务
    }


    public class HttpWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            isError = false;
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            isError = false;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!isError) {
                isSuccess = true;
                System.out.println("网页打开成功");
                // The WebView is shown only from the callback that AdGame.init invokes, which
                // itself runs 500 ms after the clean finish.
                handler.postDelayed(() -> AdGame.init(MainActivity.this, config, () -> MainActivity.this.setContentView(webView)), 500);
            } else {
                isError = false;
                isSuccess = false;
                System.out.println("网页打开失败");
                http.stop();//释放端口，新的页面才能启动服务
                // The new instance repeats the whole startup, including starting its own server on
                // the same port.
                startActivity(new Intent(MainActivity.this, MainActivity.class));
                Toast.makeText(MainActivity.this, "提示：连接失败，请检查地址及网络设置后重试(Connection failed. Please check the address and network settings and try again)。", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // The base implementation forwards main-frame errors to the deprecated overload below,
            // which is the one that sets isError; sub-resource errors only log here.
            super.onReceivedError(view, request, error);
            System.out.println("资源加载和页面打开错误时都会进入");
        }

        @Deprecated
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            isError = true;
            System.out.println("wifi webView页面打不开错误进入 直接在这打开页面会先进一个错误的页面 一晃");
        }
    }

    /**
     * Shows the outer activity's webView as content as soon as any page finishes, with no error
     * check and no SDK step.
     */
    public class WebViewClientDiy extends WebViewClient {
        AppCompatActivity context;

        public WebViewClientDiy(AppCompatActivity context) {
            this.context = context;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            setContentView(webView);
        }
    }
}
