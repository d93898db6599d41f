/*
 * Loads the image whose link arrives as the "news_Item" string extra of the starting intent into
 * the full-screen ImageView with Glide, showing the loading drawable until the image is decoded.
 */
package com.JalneVex.HD_Wallpapers_Of_Mouni_Roy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Shows full-size the image whose link a page's BlogViewHolder puts in "news_Item".
 */
public class Image_Full_View extends AppCompatActivity {
    ImageView fullImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_full_view);

        fullImage = findViewById(R.id.full_image);
        // with(this) ties the request to this activity, so Glide cancels it when the activity is
        // destroyed.
        Glide.with(this).load(getIntent().getStringExtra("news_Item"))
                .apply(new RequestOptions().placeholder(R.drawable.loading))
                .into(fullImage);
    }
}
