/*
 * Shows one BaseModel passed in the "data" extra, and the "type" extra chooses an optional
 * section. Type 0 reveals the location row, type 2 reveals a rounded image from the model's pic
 * value, and any other value, including the default -1, shows neither. The title and intro are
 * filled from the model, and nothing is filled when no model is passed.
 */
package com.veldelia.android.sea.shell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.android.sea.shell.R;
import com.veldelia.android.sea.shell.model.BaseModel;
import com.veldelia.android.sea.shell.util.Util;

public class DetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hyxbj_activity_detail);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView title = findViewById(R.id.app_title_bar);
        TextView locationTip = findViewById(R.id.detail_title_tip);
        FrameLayout locationLayout = findViewById(R.id.detail_title_layout);
        TextView location = findViewById(R.id.detail_title);
        TextView content = findViewById(R.id.detail_content);
        ImageView image = findViewById(R.id.detail_img);
        Intent intent = getIntent();
        BaseModel baseModel = (BaseModel) intent.getSerializableExtra("data");
        int type = intent.getIntExtra("type",-1);
        if(null != baseModel){
            // Every optional section is hidden first, so only the case matched below turns its
            // section back on.
            locationTip.setVisibility(View.GONE);
            locationLayout.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
            switch (type){
                case 0:
                    locationTip.setVisibility(View.VISIBLE);
                    locationLayout.setVisibility(View.VISIBLE);
                    location.setText(baseModel.getLocation());
                    break;

                case 2:
                    image.setVisibility(View.VISIBLE);
                    Util.setImageRound(image, 16);
                    image.setBackgroundResource(Util.getResource(this,baseModel.getPic()));
                    break;
            }
            // The title bar shows at most 10 characters: a 14-character name shows its first 10,
            // and a 10-character name shows in full.
            if(baseModel.getName().length()>10){
                title.setText(baseModel.getName().substring(0,10));
            }else{
                title.setText(baseModel.getName());
            }
            content.setText(baseModel.getIntro());
        }
    }
}
