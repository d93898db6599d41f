/*
 * Fills a horizontal list with images from one Firebase Realtime Database node, loads a banner and
 * an interstitial ad, and opens any tapped image full screen. onCreate shows a waiting dialog,
 * starts the ad loads and prepares the database reference and layout manager. The interstitial's
 * listener is what closes that dialog, on either success or failure. onStart then attaches a
 * FirebaseRecyclerAdapter that maps each child to an Image_Sample and hands its link to
 * BlogViewHolder.setImage. onStop releases the adapter, so each start and stop pair works over the
 * reference set in onCreate.
 */
package com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Image_Full_View;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Image_Sample;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.MainActivity;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Activity_Page_9 extends AppCompatActivity {

    private RecyclerView mImageList;
    LinearLayout lin;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    /**
     * Assigned in onCreate; each onStart hands it to a fresh adapter.
     */
    private DatabaseReference mdatabase;
    private LinearLayoutManager lLayout;
    ImageView postimage;
    ProgressDialog progressDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall);

        // The dialog is only dismissed from the interstitial callbacks below, so it covers the
        // page until the first ad result comes back.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading...");
        progressDialog.setTitle("Please Wait !");
        progressDialog.setIcon(R.drawable.waiting);
        progressDialog.show();


        AdView adView=findViewById(R.id.ad_view);
        // The same request serves the banner, the first interstitial load and each retry in the
        // listener.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Interstial_Code));
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it is ready, and the waiting dialog is closed at the
                // same time.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                    progressDialog.dismiss();
                }else {
                    mInterstitialAd.loadAd(adRequest);
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
               // On failure another load is started right away and the dialog is closed
               // regardless, so the images stay reachable without an ad.
               mInterstitialAd.loadAd(adRequest);
               progressDialog.dismiss();
            }


        });

        lLayout = new LinearLayoutManager(Activity_Page_9.this, LinearLayoutManager.HORIZONTAL, false);


        // keepSynced keeps this node cached and current on the device between adapter attachments.
        mdatabase = FirebaseDatabase.getInstance().getReference().child("Mouni_Roy_Photo9") ;
        mdatabase.keepSynced(true);

        mImageList = findViewById(R.id.img_list);
        mImageList.setLayoutManager(lLayout);
        // Keeps up to 20 rows bound off screen, so recently seen images need no new bind or Glide
        // load when scrolled back into view.
        mImageList.setItemViewCacheSize(20);
        mImageList.setDrawingCacheEnabled(true);
        mImageList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Reverse layout runs the strip from end to start, so the first child of the node lands at
        // the end edge.
        lLayout.setReverseLayout(true);
        lLayout.setStackFromEnd(true);


    }

    @Override
    protected void onStart() {
        super.onStart();


        // The adapter reads each child of mdatabase as an Image_Sample, inflates show_sample for
        // it inside a BlogViewHolder, and follows later changes to the node.
        FirebaseRecyclerAdapter<Image_Sample, Activity_Page_9.BlogViewHolder> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Image_Sample, Activity_Page_9.BlogViewHolder>(
                Image_Sample.class,
                R.layout.show_sample,
                Activity_Page_9.BlogViewHolder.class,
                mdatabase


        ) {
            @Override
            protected void populateViewHolder(final Activity_Page_9.BlogViewHolder viewHolder, Image_Sample model, int position) {

                // Only getImg_link_3D is used from the model, and the position is not, so order
                // comes from the node and the layout flags.
                viewHolder.setImage(Activity_Page_9.this, model.getImg_link_3D());


            }
        };
        mImageList.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The adapter that onStart built listens to the node until cleaned up; onStart builds anew.
        ((FirebaseRecyclerAdapter<?, ?>) mImageList.getAdapter()).cleanup();
    }


    @Override
    public void onBackPressed() {
        // The MainActivity below is brought back in either branch. If the interstitial is ready,
        // it is shown over it.
        if(mInterstitialAd.isLoaded()){
            // CLEAR_TOP plus SINGLE_TOP returns to the MainActivity already in the task and drops
            // the activities above it, rather than opening another copy.
            startActivity(new Intent(getApplicationContext(), MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            mInterstitialAd.show();
        }else {
            startActivity(new Intent(getApplicationContext(), MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        // This finishes the current activity, so Back ends on MainActivity.
        super.onBackPressed();


    }


    /**
     * Holds one show_sample row and its root view, so each bind can look up the image view and
     * attach a new link to it.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        View mview;
        private ImageView postimage;


        public BlogViewHolder(View itemView) {
            super(itemView);
            mview = itemView;

        }


        public void setImage(final Context ctx, final String image) {
            postimage = mview.findViewById(R.id.post_image);

            // The loading drawable fills the view until the image arrives; animation and
            // transforms are turned off for the loaded result.
            Glide.with(ctx).load(image)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.loading)
                            .dontAnimate()
                            .dontTransform())
                    .into(postimage);


            // Replacing the listener on every bind means a reused row always opens the link it
            // currently displays.
            postimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mview.getContext(), Image_Full_View.class);
                    // The full view reads the link from the extra named news_Item.
                    intent.putExtra("news_Item", image);
                    ctx.startActivity(intent);
                    // The tapped thumbnail is hidden, and a long toast is shown while the full
                    // view starts.
                    postimage.setVisibility(View.INVISIBLE);
                    Toast.makeText(mview.getContext(), " Please Wait.. ", Toast.LENGTH_LONG).show();
                }
            });

        }

    }




}
