/*
 * Shows a horizontal row of pictures whose links come from one child node of the Firebase Realtime
 * Database, and opens a tapped picture in Image_Full_View. onCreate puts up a wait dialog, loads a
 * banner and an interstitial ad, and sets up the list layout and the database reference. The
 * interstitial listener shows the ad as soon as it is ready and closes the dialog whether the load
 * succeeds or fails. onStart builds an adapter over the reference that binds each child through
 * BlogViewHolder.setImage, and onStop releases it, so the two calls stay paired. Back navigation
 * returns to MainActivity, showing the interstitial first if one is ready.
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

public class Activity_Page_4 extends AppCompatActivity {

    ImageView postimage ;
    LinearLayout lin;
    /**
     * Shown in onCreate and closed only from the interstitial listener, so it stays up until the
     * first ad load either succeeds or fails.
     */
    ProgressDialog progressDialog;
    private LinearLayoutManager lLayout;

    /**
     * Set once in onCreate; onStart hands it to each new adapter as the query.
     */
    private DatabaseReference mdatabase ;
    private RecyclerView mImageList;
    InterstitialAd mInterstitialAd;
    /**
     * Built once in onCreate and reused for the banner, the first interstitial load and every
     * reload the listener starts.
     */
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading...");
        progressDialog.setTitle("Please Wait !");
        progressDialog.setIcon(R.drawable.waiting);
        progressDialog.show();


        AdView adView=findViewById(R.id.ad_view);
        adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Interstial_Code));
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing the ad here puts an interstitial up each time the page opens, as soon as
                // one arrives; the else branch requests again when the callback comes without a
                // ready ad.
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
                // A failed load starts another request with the same adRequest, and the dialog is
                // closed here so it does not wait on that later attempt.
                mInterstitialAd.loadAd(adRequest);
                progressDialog.dismiss();
            }
        });

        lLayout=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        // Only this node name ties the page to its set of images.
        mdatabase=FirebaseDatabase.getInstance().getReference().child("Mouni_Roy_Photo4");
        // Keeps this location synced into the local cache even while no adapter is listening, so a
        // newly built adapter can fill from cache.
        mdatabase.keepSynced(true);
        mImageList=findViewById(R.id.img_list) ;
        mImageList.setLayoutManager(lLayout);
        // Up to 20 off-screen rows are kept bound instead of recycled, so scrolling back avoids a
        // rebind and a new Glide request.
        mImageList.setItemViewCacheSize(20);
        mImageList.setDrawingCacheEnabled(true);
        mImageList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Reverse layout lays positions out from the end side, so position 0 sits at the far end
        // of the row; stack-from-end is set together with it.
        lLayout.setReverseLayout(true);
        lLayout.setStackFromEnd(true);

    }

    @Override
    protected void onStart() {
        super.onStart();




        // A new adapter is built on each start. It listens to mdatabase, maps each child to an
        // Image_Sample and inflates show_sample rows through BlogViewHolder.
        FirebaseRecyclerAdapter firebaseRecyclerAdapter=new FirebaseRecyclerAdapter<Image_Sample,BlogViewHolder>(Image_Sample.class, R.layout.show_sample,BlogViewHolder.class,mdatabase) {
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder,Image_Sample model,int position) {

                // The position is not used. Each row depends only on the child's image link, and
                // this activity is passed as the Context for Glide and for starting the full view.
                viewHolder.setImage(Activity_Page_4.this,model.getImg_link_3D());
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
     * Public and static with a single View constructor, which the adapter needs so it can create
     * holders from the class alone.
     */
    public static class BlogViewHolder  extends RecyclerView.ViewHolder{

        /**
         * Root of the row, kept so that setImage can find the image view and a Context on each
         * bind.
         */
        View mview;
        private ImageView postimage;
        public BlogViewHolder(View itemView) {
            super(itemView);
            mview=itemView;

        }

        public void setImage(final Context ctx, final String image){
            postimage =mview.findViewById(R.id.post_image);
            // Glide shows the loading drawable until the image arrives, with no fade-in and no
            // transformation; the request follows the lifecycle of ctx.
            Glide.with(ctx).load(image).apply(new RequestOptions().placeholder(R.drawable.loading).dontAnimate().dontTransform()).into(postimage);

            // The listener is replaced on each bind, so a recycled row opens the link it now
            // shows.
            postimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mview.getContext(), Image_Full_View.class);
                    // Image_Full_View reads the link under the key news_Item, so both sides must
                    // use the same key.
                    intent.putExtra("news_Item", image);
                    ctx.startActivity(intent);
                    postimage.setVisibility(View.INVISIBLE);
                    Toast.makeText(mview.getContext()," Please Wait.. ",Toast.LENGTH_LONG).show();
                }
            });

        }

    }


    @Override
    public void onBackPressed() {
        // The MainActivity below is brought back either way, and a loaded interstitial is shown
        // over it; super then finishes this page.
        if (mInterstitialAd.isLoaded()) {
            // CLEAR_TOP with SINGLE_TOP finishes any activities above an existing MainActivity and
            // hands it this intent instead of creating a new instance.
            startActivity(new Intent(getApplicationContext(), MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            mInterstitialAd.show();
        } else {
            startActivity(new Intent(getApplicationContext(), MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));

        }
        super.onBackPressed();
    }

}
