package com.JalneVex.HD_Wallpapers_Of_Mouni_Roy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Shown by MainActivity until the policy is accepted; accepting stores "status" = true in the same
 * "MyPref" file that MainActivity reads, and opens the home screen.
 */
public class Policy_Activity extends AppCompatActivity {
    Button accept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        accept = findViewById(R.id.accept);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                editor.putBoolean("status", true);
                editor.commit();

                startActivity(new Intent(Policy_Activity.this, MainActivity.class));
                finish();
            }
        });
    }
}
