/*
 * Hosts a full-screen web game: onCreate tints the system bars, enables JavaScript and DOM storage
 * on the WebView, and loads the URL held in the application object's gameZopUrl. A WebViewClient
 * keeps each followed link inside the same WebView, hides the spinner when a page finishes, and
 * reports load errors with a toast plus a dialog. onBackPressed steps back through the WebView
 * history while its check passes, and otherwise asks whether to close the activity.
 */
package com.evredex.guideformpl_earnmoneyfromgamesfreetips.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.evredex.guideformpl_earnmoneyfromgamesfreetips.R;
import com.evredex.guideformpl_earnmoneyfromgamesfreetips.other.MyApplication;

public class Game extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // If the webview is able to go back
        if (webView.canGoBack() && webView.copyBackForwardList().getSize() > 0 && !webView.getUrl().equals(webView.copyBackForwardList().getItemAtIndex(0).getOriginalUrl())) {
            webView.goBack(); // Go back
        } else {
            // Ask before leaving the game: "No" closes the dialog, "Yes" finishes the activity

            AlertDialog.Builder builder = new AlertDialog.Builder(Game.this);
            String dialog_message = getString(R.string.gameExitText);
            builder.setMessage(dialog_message);
            builder.setCancelable(false);
            // A null listener still closes the dialog because AlertDialog buttons dismiss on
            // click; setCancelable(false) means Back or an outside tap cannot close it, so one of
            // the two buttons must be chosen.
            builder.setNegativeButton(R.string.no, null);
            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                    finish();
                }
            });
            final AlertDialog alert = builder.create();
            alert.show();

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //change status bar color
        Window window = this.getWindow();

        // setStatusBarColor only takes effect when the translucent flag is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set; the version checks keep each call off
        // platforms that lack it.
        if (Build.VERSION.SDK_INT >= 19) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.gnt_blue));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.gnt_blue));
        }

        setContentView(R.layout.activity_game);

        progressBar = findViewById(R.id.progress_bar);
        // The spinner is shown only here and hidden by the first onPageFinished; later navigations
        // do not show it again.
        progressBar.setVisibility(View.VISIBLE);

        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        // The same description is shown twice, briefly in a toast and then in a
                        // modal dialog that stays until OK is tapped.
                        Toast.makeText(Game.this, "Something Went Wrong! " + description, Toast.LENGTH_SHORT).show();

                        AlertDialog.Builder builder = new AlertDialog.Builder(Game.this);
                        builder.setTitle("Error");
                        builder.setMessage(description);
                        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Do nothing, but close the dialog

                            }
                        };
                        builder.setPositiveButton("OK", okListener);

                        // Create the dialog and show it
                        AlertDialog ad = builder.create();
                        ad.show();

                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Loading the URL in this same view and returning true keeps navigation
                        // inside the app instead of handing links to an outside browser.
                        view.loadUrl(url);
                        return true;
                    }
                }
        );

        MyApplication app = (MyApplication) getApplication();
        // Loading starts after the client is installed, so the first page's finish and error
        // callbacks reach the handlers above.
        webView.loadUrl(app.gameZopUrl);




    }
}
