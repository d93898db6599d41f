/*
 * Main screen of the app: ten image buttons and ten matching drawer items each open one of ten
 * photo page activities, and the menu and drawer also open store pages, share a text link or end
 * the process. Every page request first checks for an active network connection, then shows a
 * progress dialog and either shows the interstitial ad or starts the page directly. When the ad is
 * shown, the chosen page number is kept in the field `no` and the ad listener's onAdClosed opens
 * that page later, so `no` must be set before show() is called. onCreate also checks a stored
 * "status" flag and sends the user to Policy_Activity while it is false, asks for storage write
 * permission, starts loading one ad, and wires the toolbar, drawer and navigation listener.
 */
package com.JalneVex.HD_Wallpapers_Of_Mouni_Roy;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_1;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_10;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_2;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_3;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_4;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_5;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_6;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_7;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_8;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_9;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Acts as its own navigation listener, so drawer taps arrive in onNavigationItemSelected and share
 * the ad, dialog and `no` state with the button listeners set up in onCreate.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The ten tappable images; btnN leads to Activity_Page_N through the same check, dialog and ad
     * steps.
     */
    ImageView btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn10;
    /**
     * One interstitial for the whole activity; loadAd is called on it once, in onCreate, and each
     * click asks isLoaded() to choose between the ad path and the direct path.
     */
    InterstitialAd mInterstitialAd;
    /**
     * A single progress dialog reused by every click; its title, message, icon and touch rule are
     * set again before each show().
     */
    ProgressDialog pd;
    // Page to open once the interstitial ad is closed
    int no;

    /**
     * Runs the setup in a fixed order: policy check, permission request, ad load, dialog, toolbar,
     * button listeners, ad listener, then drawer and navigation view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // "MyPref" holds the "status" flag read below.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // The editor is only used to write the missing flag on first launch.
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Writes false only when the key is absent, so a true value stored by other code is never
        // overwritten here; commit() writes synchronously before the read that follows.
        if (!sharedPreferences.contains("status")) {
            editor.putBoolean("status", false);
            editor.commit();
        }

        // getBoolean with default false gives the same result whether or not the key existed, so
        // any launch before the flag turns true goes to the policy screen.
        if (!sharedPreferences.getBoolean("status", false)) {

            startActivity(new Intent(MainActivity.this, Policy_Activity.class));
            // finish() only asks for the activity to close; the rest of onCreate still runs, so
            // the ad load, permission request and view setup below happen on this path too.
            finish();
        }

        // Request code 1 tags this storage-write request; it is issued on every creation of the
        // activity.
        ActivityCompat.requestPermissions(MainActivity.this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);


        // A default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit comes from a string resource, so switching units needs no code change.
        mInterstitialAd.setAdUnitId(getString(R.string.Interstial_Code));
        // Loading is asynchronous; until it finishes isLoaded() returns false and taps take the
        // direct path to the page.
        mInterstitialAd.loadAd(adRequest);


        // Built once here and reused by every button and drawer item below.
        pd = new ProgressDialog(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the options menu inflated in onCreateOptionsMenu
        // appears on it.
        setSupportActionBar(toolbar);


        // getSupportActionBar() can return null, so the up button is enabled only when an action
        // bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        // Each button is looked up and given its own listener; the ten listeners differ only in
        // the page number and target class.
        btn1 = findViewById(R.id.btn1);

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Connectivity is checked at every tap, not once at start, so the result reflects
                // the network at that moment.
                ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = con.getActiveNetworkInfo();


                // getActiveNetworkInfo() returns null with no active network, so the null test
                // must come first to avoid calling isConnected() on null.
                if (netInfo != null && netInfo.isConnected()) {


                    // Stored before the ad can be shown; onAdClosed reads this value, so with no =
                    // 1 closing the ad opens Activity_Page_1.
                    no = 1;
                    pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                    pd.setTitle("please Wait...\uD83D\uDE80");
                    pd.setIcon(R.drawable.wait);
                    // Taps outside the dialog do not cancel it; it is dismissed by the code in
                    // both branches below.
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();

                    // With an ad loaded, the ad is shown and onAdClosed opens the page from `no`,
                    // as the drawer items below do.
                    if (mInterstitialAd.isLoaded()) {

                        // The dialog is dismissed before the ad so it is not left open behind the
                        // ad.
                        pd.dismiss();
                        mInterstitialAd.show();

                    } else {

                        // No ad is ready, so the page is opened at once and onAdClosed plays no
                        // part for this tap.
                        Intent i = new Intent(getApplicationContext(), Activity_Page_1.class);
                        startActivity(i);
                        // Dismissed after startActivity, so the dialog is on screen only for the
                        // time this handler runs.
                        pd.dismiss();
                    }


                } else {

                    // Offline taps show both an alert dialog and a long toast, and leave `no` at
                    // its previous value.
                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();


                }


            }
        });


        // Same flow as btn1, with no = 2 and Activity_Page_2.
        btn2 = findViewById(R.id.btn2);

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = con.getActiveNetworkInfo();


                if (netInfo != null && netInfo.isConnected()) {


                    // Must be set before mInterstitialAd.show() below, since onAdClosed uses it to
                    // pick page 2.
                    no = 2;
                    pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                    pd.setTitle("please Wait...\uD83D\uDE80");
                    pd.setIcon(R.drawable.wait);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();

                    if (mInterstitialAd.isLoaded()) {

                        pd.dismiss();
                        mInterstitialAd.show();

                    } else {

                        Intent i = new Intent(getApplicationContext(), Activity_Page_2.class);
                        startActivity(i);
                        pd.dismiss();
                    }


                } else {

                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();


                }

            }
        });
        // Same flow as btn1, with no = 3 and Activity_Page_3.
        btn3 = findViewById(R.id.btn3);

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = con.getActiveNetworkInfo();


                if (netInfo != null && netInfo.isConnected()) {


                    // With the ad shown, closing it later opens Activity_Page_3 because of this
                    // value.
                    no = 3;
                    pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                    pd.setTitle("please Wait...\uD83D\uDE80");
                    pd.setIcon(R.drawable.wait);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();

                    if (mInterstitialAd.isLoaded()) {

                        pd.dismiss();
                        mInterstitialAd.show();

                    } else {

                        Intent i = new Intent(getApplicationContext(), Activity_Page_3.class);
                        startActivity(i);
                        pd.dismiss();
                    }


                } else {

                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();


                }

            }
        });


        // Same flow as btn1, with no = 4 and Activity_Page_4.
        btn4 = findViewById(R.id.btn4);

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = con.getActiveNetworkInfo();


                if (netInfo != null && netInfo.isConnected()) {

                    // For example, tapping here while an ad is loaded sets 4, shows the ad, and
                    // onAdClosed then starts Activity_Page_4.
                    no = 4;
                    pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                    pd.setTitle("please Wait...\uD83D\uDE80");
                    pd.setIcon(R.drawable.wait);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();

                    if (mInterstitialAd.isLoaded()) {

                        pd.dismiss();
                        mInterstitialAd.show();

                    } else {

                        Intent i = new Intent(getApplicationContext(), Activity_Page_4.class);
                        startActivity(i);
                        pd.dismiss();
                    }


                } else {

                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();


                }

            }
        });

        // Same flow as btn1, with no = 5 and Activity_Page_5.
        btn5 = findViewById(R.id.btn5);

        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = con.getActiveNetworkInfo();


                if (netInfo != null && netInfo.isConnected()) {


                    // Read later by onAdClosed to choose Activity_Page_5.
                    no = 5;
                    pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                    pd.setTitle("please Wait...\uD83D\uDE80");
                    pd.setIcon(R.drawable.wait);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();

                    if (mInterstitialAd.isLoaded()) {

                        pd.dismiss();
                        mInterstitialAd.show();

                    } else {

                        Intent i = new Intent(getApplicationContext(), Activity_Page_5.class);
                        startActivity(i);
                        pd.dismiss();
                    }


                } else {

                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();


                }

            }
        });
        // Same flow as btn1, with no = 6 and Activity_Page_6.
        btn6 = findViewById(R.id.btn6);

        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = con.getActiveNetworkInfo();


                if (netInfo != null && netInfo.isConnected()) {


                    // Read later by onAdClosed to choose Activity_Page_6.
                    no = 6;
                    pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                    pd.setTitle("please Wait...\uD83D\uDE80");
                    pd.setIcon(R.drawable.wait);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();

                    if (mInterstitialAd.isLoaded()) {

                        pd.dismiss();
                        mInterstitialAd.show();

                    } else {

                        Intent i = new Intent(getApplicationContext(), Activity_Page_6.class);
                        startActivity(i);
                        pd.dismiss();
                    }


                } else {

                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();


                }

            }
        });
        // Same flow as btn1, with no = 7 and Activity_Page_7.
        btn7 = findViewById(R.id.btn7);

        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = con.getActiveNetworkInfo();


                if (netInfo != null && netInfo.isConnected()) {


                    // Read later by onAdClosed to choose Activity_Page_7.
                    no = 7;
                    pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                    pd.setTitle("please Wait...\uD83D\uDE80");
                    pd.setIcon(R.drawable.wait);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();

                    if (mInterstitialAd.isLoaded()) {

                        pd.dismiss();
                        mInterstitialAd.show();

                    } else {

                        Intent i = new Intent(getApplicationContext(), Activity_Page_7.class);
                        startActivity(i);
                        pd.dismiss();
                    }


                } else {

                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();


                }

            }
        });
        // Same flow as btn1, with no = 8 and Activity_Page_8.
        btn8 = findViewById(R.id.btn8);

        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = con.getActiveNetworkInfo();


                if (netInfo != null && netInfo.isConnected()) {


                    // Read later by onAdClosed to choose Activity_Page_8.
                    no = 8;
                    pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                    pd.setTitle("please Wait...\uD83D\uDE80");
                    pd.setIcon(R.drawable.wait);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();

                    if (mInterstitialAd.isLoaded()) {

                        pd.dismiss();
                        mInterstitialAd.show();

                    } else {

                        Intent i = new Intent(getApplicationContext(), Activity_Page_8.class);
                        startActivity(i);
                        pd.dismiss();
                    }


                } else {

                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();


                }

            }
        });
        // Same flow as btn1, with no = 9 and Activity_Page_9.
        btn9 = findViewById(R.id.btn9);


        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = con.getActiveNetworkInfo();


                if (netInfo != null && netInfo.isConnected()) {


                    // Read later by onAdClosed to choose Activity_Page_9.
                    no = 9;
                    pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                    pd.setTitle("please Wait...\uD83D\uDE80");
                    pd.setIcon(R.drawable.wait);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();

                    if (mInterstitialAd.isLoaded()) {

                        pd.dismiss();
                        mInterstitialAd.show();

                    } else {

                        Intent i = new Intent(getApplicationContext(), Activity_Page_9.class);
                        startActivity(i);
                        pd.dismiss();
                    }


                } else {

                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();


                }

            }
        });
        // Same flow as btn1, with no = 10 and Activity_Page_10; any new page needs its own value
        // here and a matching branch in onAdClosed.
        btn10 = findViewById(R.id.btn10);

        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = con.getActiveNetworkInfo();


                if (netInfo != null && netInfo.isConnected()) {


                    // Read later by onAdClosed to choose Activity_Page_10.
                    no = 10;
                    pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                    pd.setTitle("please Wait...\uD83D\uDE80");
                    pd.setIcon(R.drawable.wait);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();

                    // A loaded ad defers navigation to onAdClosed instead of starting the page
                    // here.
                    if (mInterstitialAd.isLoaded()) {

                        pd.dismiss();
                        mInterstitialAd.show();

                    } else {

                        // Direct path when no ad is loaded.
                        Intent i = new Intent(getApplicationContext(), Activity_Page_10.class);
                        startActivity(i);
                        pd.dismiss();
                    }


                } else {

                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();


                }

            }
        });


        // Set after the button listeners but still inside onCreate; taps are only handled after
        // onCreate returns, so the listener is in place before any show() can run.
        mInterstitialAd.setAdListener(new AdListener() {

            // Nothing happens on load; readiness is checked later by isLoaded() at tap time.
            @Override
            public void onAdLoaded() {
            }

            // Turns the stored page number into navigation once the user closes the ad, for both
            // button and drawer taps.
            @Override
            public void onAdClosed() {
                super.onAdClosed();


                // The chain maps 1 to 10 onto Activity_Page_1 to Activity_Page_10; any other
                // value, such as the initial 0, starts nothing and the user stays on this screen.
                if (no == 1) {

                    // Uses the application context, as the button listeners do on their direct
                    // path.
                    Intent i = new Intent(getApplicationContext(), Activity_Page_1.class);
                    startActivity(i);

                } else if (no == 2) {

                    Intent i = new Intent(getApplicationContext(), Activity_Page_2.class);
                    startActivity(i);


                } else if (no == 3) {

                    Intent i = new Intent(getApplicationContext(), Activity_Page_3.class);
                    startActivity(i);


                } else if (no == 4) {

                    Intent i = new Intent(getApplicationContext(), Activity_Page_4.class);
                    startActivity(i);


                } else if (no == 5) {

                    Intent i = new Intent(getApplicationContext(), Activity_Page_5.class);
                    startActivity(i);

                } else if (no == 6) {

                    Intent i = new Intent(getApplicationContext(), Activity_Page_6.class);
                    startActivity(i);

                } else if (no == 7) {

                    Intent i = new Intent(getApplicationContext(), Activity_Page_7.class);
                    startActivity(i);


                } else if (no == 8) {

                    Intent i = new Intent(getApplicationContext(), Activity_Page_8.class);
                    startActivity(i);


                } else if (no == 9) {

                    Intent i = new Intent(getApplicationContext(), Activity_Page_9.class);
                    startActivity(i);


                } else if (no == 10) {

                    // Last mapped value; there is no else branch, so unmatched numbers fall
                    // through silently.
                    Intent i = new Intent(getApplicationContext(), Activity_Page_10.class);
                    startActivity(i);


                }


            }
        });


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's navigation icon and uses the two strings as
        // accessibility descriptions for the open and close actions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Syncs the toggle icon with the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps are routed to onNavigationItemSelected in this activity.
        navigationView.setNavigationItemSelectedListener(this);


    }

    /**
     * Both branches call finish() and System.exit(0), so a back press ends the whole process
     * whether or not the drawer was open.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            // The drawer is asked to close, but the process exits right after, so no closed-drawer
            // state remains visible.
            drawer.closeDrawer(GravityCompat.START);

            finish();
            System.exit(0);
        } else {
            // The default back handling runs first, then the activity is finished and the process
            // is ended.
            super.onBackPressed();
            finish();
            System.exit(0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Handles the toolbar overflow items; only the "more" item returns true directly, the rest
     * fall through to the superclass call at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Item ids come from R.menu.main, inflated in onCreateOptionsMenu.
        int id = item.getItemId();




        // Opens the developer's store listing in whatever app handles ACTION_VIEW for that URL,
        // after a short toast.
        if (id == R.id.more) {
            Toast.makeText(getApplicationContext(), "More  Apps Loading.... ", Toast.LENGTH_SHORT).show();
            String url = "https://play.google.com/store/apps/developer?id=Sample+Studio+Dev";
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
            // Returning true marks the item as handled and skips the superclass call.
            return true;
        } else if (id == R.id.sahreapp) {

            // Builds a plain-text share intent holding this app's store link.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, "Enjoy This Apps " + "https://play.google.com/store/apps/details?id=com.JalneVex.HD_Wallpapers_Of_Mouni_Roy");
            // The chooser lets the user pick the target app instead of using a saved default.
            startActivity(Intent.createChooser(i, "Share This App Using"));


        } else if (id == R.id.rate) {
            // Opens this app's store page so the user can rate it.
            Toast.makeText(getApplicationContext(), "Rate This App", Toast.LENGTH_SHORT).show();
            String url = "https://play.google.com/store/apps/details?id=com.JalneVex.HD_Wallpapers_Of_Mouni_Roy";
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);

        } else if (id == R.id.update) {
            // Uses the same store URL as the rate item; only the toast text differs.
            Toast.makeText(getApplicationContext(), "Update This App", Toast.LENGTH_SHORT).show();
            String url = "https://play.google.com/store/apps/details?id=com.JalneVex.HD_Wallpapers_Of_Mouni_Roy";
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);

        } else if (id == R.id.exit) {

            // Finishes the activity and then ends the process, so nothing after this line runs.
            finish();
            System.exit(0);

        }

        // Reached by share, rate, update and unknown ids; the superclass returns false for ids it
        // does not handle.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Drawer items reuse the btn ids and repeat the button flow, so each drawer entry N opens
     * Activity_Page_N by the same check, dialog and ad steps.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // The drawer menu items carry the same id names as the ImageViews, so R.id.btnN identifies
        // drawer entry N here.
        int id = item.getItemId();

        // Same steps as the btn1 click listener, but using this activity as the context.
        if (id == R.id.btn1) {


            // Checked at tap time; a null NetworkInfo means no active network.
            ConnectivityManager con = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = con.getActiveNetworkInfo();


            if (netInfo != null && netInfo.isConnected()) {

                // Set before mInterstitialAd.show(), so onAdClosed can open Activity_Page_1 after
                // the ad is closed.
                no = 1;


                pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                pd.setTitle("please Wait...\uD83D\uDE80");
                pd.setIcon(R.drawable.wait);
                pd.setCanceledOnTouchOutside(false);

                pd.show();


                // A loaded ad hands navigation to onAdClosed; otherwise the page opens directly
                // below.
                if (mInterstitialAd.isLoaded()) {

                    pd.dismiss();
                    mInterstitialAd.show();

                } else {

                    // The activity context is used here, where the button listeners use the
                    // application context.
                    Intent i1 = new Intent(this, Activity_Page_1.class);
                    startActivity(i1);
                    pd.dismiss();

                }

            } else {

                // Offline: alert dialog plus toast; `no` stays unchanged and the drawer still
                // closes at the end.
                showAlertDialog(this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(this, "Connect With Internet", Toast.LENGTH_LONG).show();


            }


        } else if (id == R.id.btn2) {


            ConnectivityManager con = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = con.getActiveNetworkInfo();


            if (netInfo != null && netInfo.isConnected()) {

                no = 2;

                pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                pd.setTitle("please Wait...\uD83D\uDE80");
                pd.setIcon(R.drawable.wait);
                pd.setCanceledOnTouchOutside(false);

                pd.show();


                if (mInterstitialAd.isLoaded()) {

                    pd.dismiss();
                    mInterstitialAd.show();

                } else {

                    Intent i2 = new Intent(this, Activity_Page_2.class);
                    startActivity(i2);
                    pd.dismiss();

                }

            } else {

                showAlertDialog(this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(this, "Connect With Internet", Toast.LENGTH_LONG).show();


            }

        } else if (id == R.id.btn3) {


            ConnectivityManager con = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = con.getActiveNetworkInfo();


            if (netInfo != null && netInfo.isConnected()) {

                no = 3;

                pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                pd.setTitle("please Wait...\uD83D\uDE80");
                pd.setIcon(R.drawable.wait);
                pd.setCanceledOnTouchOutside(false);

                pd.show();


                if (mInterstitialAd.isLoaded()) {

                    pd.dismiss();
                    mInterstitialAd.show();

                } else {

                    Intent i3 = new Intent(this, Activity_Page_3.class);
                    startActivity(i3);
                    pd.dismiss();

                }

            } else {

                showAlertDialog(this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(this, "Connect With Internet", Toast.LENGTH_LONG).show();


            }

        } else if (id == R.id.btn4) {


            ConnectivityManager con = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = con.getActiveNetworkInfo();


            if (netInfo != null && netInfo.isConnected()) {

                no = 4;

                pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                pd.setTitle("please Wait...\uD83D\uDE80");
                pd.setIcon(R.drawable.wait);
                pd.setCanceledOnTouchOutside(false);

                pd.show();


                if (mInterstitialAd.isLoaded()) {

                    pd.dismiss();
                    mInterstitialAd.show();

                } else {

                    Intent i4 = new Intent(this, Activity_Page_4.class);
                    startActivity(i4);
                    pd.dismiss();

                }

            } else {

                showAlertDialog(this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(this, "Connect With Internet", Toast.LENGTH_LONG).show();


            }

        } else if (id == R.id.btn5) {


            ConnectivityManager con = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = con.getActiveNetworkInfo();


            if (netInfo != null && netInfo.isConnected()) {

                no = 5;

                pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                pd.setTitle("please Wait...\uD83D\uDE80");
                pd.setIcon(R.drawable.wait);
                pd.setCanceledOnTouchOutside(false);

                pd.show();


                if (mInterstitialAd.isLoaded()) {

                    pd.dismiss();
                    mInterstitialAd.show();

                } else {

                    Intent i5 = new Intent(this, Activity_Page_5.class);
                    startActivity(i5);
                    pd.dismiss();

                }

            } else {

                showAlertDialog(this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(this, "Connect With Internet", Toast.LENGTH_LONG).show();


            }

        } else if (id == R.id.btn6) {


            ConnectivityManager con = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = con.getActiveNetworkInfo();


            if (netInfo != null && netInfo.isConnected()) {

                no = 6;

                pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                pd.setTitle("please Wait...\uD83D\uDE80");
                pd.setIcon(R.drawable.wait);
                pd.setCanceledOnTouchOutside(false);

                pd.show();


                if (mInterstitialAd.isLoaded()) {

                    pd.dismiss();
                    mInterstitialAd.show();

                } else {

                    Intent i6 = new Intent(this, Activity_Page_6.class);
                    startActivity(i6);
                    pd.dismiss();

                }

            } else {

                showAlertDialog(this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(this, "Connect With Internet", Toast.LENGTH_LONG).show();


            }

        } else if (id == R.id.btn7) {


            ConnectivityManager con = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = con.getActiveNetworkInfo();


            if (netInfo != null && netInfo.isConnected()) {

                no = 7;

                pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                pd.setTitle("please Wait...\uD83D\uDE80");
                pd.setIcon(R.drawable.wait);
                pd.setCanceledOnTouchOutside(false);

                pd.show();


                if (mInterstitialAd.isLoaded()) {

                    pd.dismiss();
                    mInterstitialAd.show();

                } else {

                    Intent i7 = new Intent(this, Activity_Page_7.class);
                    startActivity(i7);
                    pd.dismiss();

                }

            } else {

                showAlertDialog(this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(this, "Connect With Internet", Toast.LENGTH_LONG).show();


            }

        } else if (id == R.id.btn8) {


            ConnectivityManager con = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = con.getActiveNetworkInfo();


            if (netInfo != null && netInfo.isConnected()) {

                no = 8;

                pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                pd.setTitle("please Wait...\uD83D\uDE80");
                pd.setIcon(R.drawable.wait);
                pd.setCanceledOnTouchOutside(false);

                pd.show();


                if (mInterstitialAd.isLoaded()) {

                    pd.dismiss();
                    mInterstitialAd.show();

                } else {

                    Intent i8 = new Intent(this, Activity_Page_8.class);
                    startActivity(i8);
                    pd.dismiss();

                }

            } else {

                showAlertDialog(this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(this, "Connect With Internet", Toast.LENGTH_LONG).show();


            }

        } else if (id == R.id.btn9) {


            ConnectivityManager con = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = con.getActiveNetworkInfo();


            if (netInfo != null && netInfo.isConnected()) {

                no = 9;
                pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                pd.setTitle("please Wait...\uD83D\uDE80");
                pd.setIcon(R.drawable.wait);
                pd.setCanceledOnTouchOutside(false);

                pd.show();


                if (mInterstitialAd.isLoaded()) {

                    pd.dismiss();
                    mInterstitialAd.show();

                } else {

                    Intent i = new Intent(this, Activity_Page_9.class);
                    startActivity(i);
                    pd.dismiss();
                }

            } else {

                showAlertDialog(this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(this, "Connect With Internet", Toast.LENGTH_LONG).show();


            }

        } else if (id == R.id.btn10) {


            ConnectivityManager con = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = con.getActiveNetworkInfo();


            if (netInfo != null && netInfo.isConnected()) {

                no = 10;
                pd.setMessage("Make Sure Your Internet \uD83D\uDCE1 is ON !  ");
                pd.setTitle("please Wait...\uD83D\uDE80");
                pd.setIcon(R.drawable.wait);
                pd.setCanceledOnTouchOutside(false);

                pd.show();


                if (mInterstitialAd.isLoaded()) {

                    pd.dismiss();
                    mInterstitialAd.show();

                } else {

                    Intent i = new Intent(this, Activity_Page_10.class);
                    startActivity(i);
                    pd.dismiss();
                }

            } else {

                showAlertDialog(this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(this, "Connect With Internet", Toast.LENGTH_LONG).show();


            }

        } else if (id == R.id.more) {

            // Same action as the "more" options item: a toast, then the developer's store listing.
            Toast.makeText(getApplicationContext(), "More  Apps Loading.... ", Toast.LENGTH_SHORT).show();
            String url = "https://play.google.com/store/apps/developer?id=Sample+Studio+Dev";
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
            // Returns before the drawer-closing code below, so after this item the drawer is left
            // open behind the opened page.
            return true;

        } else if (id == R.id.rate) {

            // Same action as the "rate" options item; this branch falls through and the drawer is
            // closed.
            Toast.makeText(getApplicationContext(), "Rate This App", Toast.LENGTH_SHORT).show();
            String url = "https://play.google.com/store/apps/details?id=com.JalneVex.HD_Wallpapers_Of_Mouni_Roy";
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);

        }


        // Every branch except "more" reaches here, so the drawer closes after page taps, offline
        // alerts and unmatched ids alike.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true shows the tapped item as selected in the navigation view.
        return true;
    }


    /**
     * Builds and shows a one-button alert with the given title and message and an error icon;
     * callers pass this activity as the context, and the status argument is not read in the body.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        // create() builds the dialog without showing it, so title, message, icon and button are
        // set before show() below.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        // Setting Dialog Title
        alertDialog.setTitle(title);

        // Setting Dialog Message
        alertDialog.setMessage(message);

        // Setting alert dialog icon
        alertDialog.setIcon(R.drawable.error);

        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            // Empty handler: the platform dismisses the alert when its button is pressed, so no
            // code is needed to close it.
            public void onClick(DialogInterface dialog, int which) {

            }


        });

        // Showing Alert Message
        alertDialog.show();
    }


}
