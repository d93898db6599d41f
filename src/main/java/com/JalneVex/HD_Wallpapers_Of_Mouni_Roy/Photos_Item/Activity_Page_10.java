/*
 * Shows one photo page: a horizontal list of thumbnails bound live to the Firebase node
 * Mouni_Roy_Photo10, plus a banner ad and an interstitial ad. onCreate shows a progress dialog,
 * starts both ad loads and sets up the list. The interstitial listener shows the ad once it loads
 * and closes the dialog either way. onStart attaches a fresh adapter that maps each child to
 * Image_Sample, and onStop cleans it up, so these two calls must stay paired. Tapping a thumbnail
 * opens Image_Full_View, and back returns to MainActivity, showing the interstitial first if it is
 * ready.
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

public class Activity_Page_10 extends AppCompatActivity {
    /**
     * Shared by the load listener and onBackPressed; the one adRequest is reused for the banner
     * and every interstitial load.
     */
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    ProgressDialog progressDialog;
    ImageView postimage;
    LinearLayout lin;
    private LinearLayoutManager lLayout;
    private RecyclerView mImageList;
    private DatabaseReference mdatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading...");
        progressDialog.setTitle("Please Wait !");
        progressDialog.setIcon(R.drawable.waiting);
        progressDialog.show();

        //Add Code for Banner
        AdView mAdView = findViewById(R.id.ad_view);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Add Code for PopUp
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Interstial_Code));
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the interstitial as soon as it is ready, so it covers the list right after
                // opening; the dialog is dismissed in both branches.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    progressDialog.dismiss();
                } else {
                    mInterstitialAd.loadAd(adRequest);
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On failure a new load starts with the same request, and the dialog still closes
                // so the list is usable without an ad.
                mInterstitialAd.loadAd(adRequest);
                progressDialog.dismiss();

            }

        });

        lLayout = new LinearLayoutManager(Activity_Page_10.this, LinearLayoutManager.HORIZONTAL, false);
        // keepSynced keeps a local copy of this node up to date, so the list can fill from cache.
        mdatabase = FirebaseDatabase.getInstance().getReference().child("Mouni_Roy_Photo10");
        mdatabase.keepSynced(true);
        mImageList = findViewById(R.id.img_list);
        mImageList.setLayoutManager(lLayout);
        // Keeps up to 20 off-screen item views bound, so scrolling back does not rebind them.
        mImageList.setItemViewCacheSize(20);
        mImageList.setDrawingCacheEnabled(true);
        mImageList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Reverse layout with stack from end puts the last child in key order at the start edge:
        // children A, B, C show as C, B, A, and the list opens on C.
        lLayout.setReverseLayout(true);
        lLayout.setStackFromEnd(true);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Each start builds a new adapter on mdatabase that inflates one show_sample row per child
        // and converts the child to Image_Sample.
        FirebaseRecyclerAdapter<Image_Sample, BlogViewHolder> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Image_Sample, BlogViewHolder>(
                Image_Sample.class,
                R.layout.show_sample,
                BlogViewHolder.class,
                mdatabase
        ) {
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Image_Sample model, int position) {

                // Only img_link_3D is used, and it goes to Glide as the image URL.
                viewHolder.setImage(Activity_Page_10.this, model.getImg_link_3D());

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


    /**
     * Public and static with a View constructor, so the adapter can create holders from
     * BlogViewHolder.class.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        View mview;
        private ImageView postimage;

        public BlogViewHolder(View itemView) {
            super(itemView);
            mview = itemView;
        }

        /**
         * Runs on every bind, so the click listener is replaced each time and always carries the
         * URL of the row now shown.
         */
        public void setImage(final Context ctx, final String image) {
            postimage = mview.findViewById(R.id.post_image);
            // The placeholder shows until the download ends; no fade or transformation is applied,
            // so the image reaches the view as decoded.
            Glide.with(ctx).load(image).
                    apply(new RequestOptions()
                            .placeholder(R.drawable.loading)
                            .dontAnimate()
                            .dontTransform()).into(postimage);

            postimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mview.getContext(), Image_Full_View.class);
                    intent.putExtra("news_Item", image);
                    ctx.startActivity(intent);

                    postimage.setVisibility(View.INVISIBLE);


                    Toast.makeText(mview.getContext(), " Please Wait.. ", Toast.LENGTH_LONG).show();

                }
            });
        }
    }

    @Override
    public void onBackPressed() {

        // The MainActivity below is brought back in both branches, under the ad if one is ready;
        // super then finishes this screen.
        if (mInterstitialAd.isLoaded()) {
            Intent it = new Intent(getApplicationContext(), MainActivity.class);
            // CLEAR_TOP drops the activities above an existing MainActivity, and SINGLE_TOP reuses
            // that instance rather than creating a new one.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(it);
            mInterstitialAd.show();
        } else {
            Intent it = new Intent(getApplicationContext(), MainActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(it);
        }

        super.onBackPressed();
    }

}
