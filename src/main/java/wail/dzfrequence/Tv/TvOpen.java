/*
 * Displays one channel's details from the extras set by the channel adapters: logo, name, type,
 * website and five satellite frequencies. onCreate sets the layout, applies three asset fonts,
 * finds each view and fills it, writing "/" for a missing extra. A tap on the website text opens
 * it with ACTION_VIEW when it is longer than three characters and shows a short toast otherwise.
 */
package wail.dzfrequence.Tv;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import wail.dzfrequence.R;

public class TvOpen extends AppCompatActivity {

    ImageView logo ;
    TextView name,website,type,label1,label2,label3,label4,label5;
    TextView nilesat,hotbird,astra,eutelsat,yahsat;

    /**
     * Maps a drawable name to its resource id in this package, or to 0 when none exists; a null
     * name is looked up as "drawable/null".
     */
    public static int getDrawableResId(Context context, String drawableName) {
        return context.getResources().getIdentifier("drawable/" + drawableName, null, context.getPackageName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which find their views in this layout.
        setContentView(R.layout.tv_open);

        // typeface
        Typeface caviardream = Typeface.createFromAsset(getAssets(), "CaviarDreams.ttf");
        Typeface bigjohn = Typeface.createFromAsset(getAssets(), "BIG JOHN.otf");
        Typeface showg = Typeface.createFromAsset(getAssets(), "SHOWG.TTF");

        // The five labels are only given a font; their text is not set here.
        label1 = (TextView)findViewById(R.id.textView2);
        label1.setTypeface(caviardream);
        label2 = (TextView)findViewById(R.id.textView4);
        label2.setTypeface(caviardream);
        label3 = (TextView)findViewById(R.id.textView6);
        label3.setTypeface(caviardream);
        label4 = (TextView)findViewById(R.id.textView8);
        label4.setTypeface(caviardream);
        label5 = (TextView)findViewById(R.id.textView10);
        label5.setTypeface(caviardream);

        //name
        name = (TextView)findViewById(R.id.name);
        name.setTypeface(showg);

        //web site
        website = (TextView)findViewById(R.id.website);
        website.setTypeface(caviardream);
        // type
        type = (TextView)findViewById(R.id.type);
        type.setTypeface(caviardream);
        // The listener reads the text at tap time, so it sees the value filled in further down.
        website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The "/" placeholder has length 1 and so gives the toast; any text longer than 3
                // characters is parsed as a URI and handed to an activity that handles
                // ACTION_VIEW.
                if (website.getText().length() > 3){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(website.getText().toString())));
                } else {
                    Toast.makeText(TvOpen.this,"non valide .. !",Toast.LENGTH_SHORT).show();
                }
            }
        });

        //logo
        logo = (ImageView)findViewById(R.id.logoTv);

        // frequencies
        nilesat = (TextView)findViewById(R.id.nilesat);
        nilesat.setTypeface(bigjohn);
        hotbird = (TextView)findViewById(R.id.hotbird);
        hotbird.setTypeface(bigjohn);
        astra = (TextView)findViewById(R.id.astra);
        astra.setTypeface(bigjohn);
        eutelsat = (TextView)findViewById(R.id.eutelsat);
        eutelsat.setTypeface(bigjohn);
        yahsat = (TextView)findViewById(R.id.yahsat);
        yahsat.setTypeface(bigjohn);
        //extractToPassData
        Intent intent = getIntent();
        // The logo and name are set without a null check, while the fields below fall back to "/".
        logo.setImageResource(getDrawableResId(getBaseContext(),intent.getStringExtra("logo")));
        name.setText(intent.getStringExtra("name"));
        // Each optional extra is read once for the check and again for the text; null gives "/",
        // while an empty string is shown as it is.
        if(intent.getStringExtra("type") != null ) {
            type.setText(intent.getStringExtra("type"));
        } else {
            type.setText("/");
        }

        if(intent.getStringExtra("website") != null ) {
            website.setText(intent.getStringExtra("website"));
        } else {
            website.setText("/");
        }

        if(intent.getStringExtra("nilesat") != null ) {
            nilesat.setText(intent.getStringExtra("nilesat"));
        } else {
            nilesat.setText("/");
        }
        if(intent.getStringExtra("hotbird") != null ) {
            hotbird.setText(intent.getStringExtra("hotbird"));
        } else {
            hotbird.setText("/");
        }

        if(intent.getStringExtra("astra") != null ) {
            astra.setText(intent.getStringExtra("astra"));
        } else {
            astra.setText("/");
        }

        if(intent.getStringExtra("eutelsat") != null ) {
            eutelsat.setText(intent.getStringExtra("eutelsat"));
        } else {
            eutelsat.setText("/");
        }

        if(intent.getStringExtra("yahsat") != null ) {
            yahsat.setText(intent.getStringExtra("yahsat"));
        } else {
            yahsat.setText("/");
        }
    }
}
