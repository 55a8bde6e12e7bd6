/*
 * Runs a lottery-style draw of four random digits with a short spinning animation. Each button
 * press resets the displays to question marks and starts a 1500 ms countdown. Every 100 ms tick
 * redraws all four digits, and the finish step draws them once more for the final result. The
 * final step also shows the last three digits and the last two digits, which are built up in
 * shared string fields by RandomLot.
 */
package com.talvenix.randomlaolottery;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class MainActivity extends AppCompatActivity {
    /**
     * bigprice1 to bigprice4 show the four single digits. threenumber shows digits two to four,
     * and twonumber shows digits three and four.
     */
    TextView  bigprice1, bigprice2, bigprice3, bigprice4,twonumber,threenumber;
    /**
     * RandomLot appends digit text to these strings, so they must be emptied before each draw
     * whose result is displayed.
     */
    String Threenumber,Twonumber;
    Button btn_random;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window is fullscreen from its first layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // Must run before the setText calls below, or the view fields are still null.
        CastView();
        bigprice1.setText("?");
        bigprice2.setText("?");
        bigprice3.setText("?");
        bigprice4.setText("?");
        threenumber.setText("???");
        twonumber.setText("??");

            btn_random.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Twonumber = "";
                    Threenumber = "";

                    bigprice1.setText("?");
                    bigprice2.setText("?");
                    bigprice3.setText("?");
                    bigprice4.setText("?");
                    threenumber.setText("???");
                    twonumber.setText("??");

                    // With a 1500 ms total and a 100 ms interval, the digits change roughly
                    // fifteen times before onFinish.
                    new CountDownTimer(1500, 100) {

                        public void onTick(long millisUntilFinished) {
                            RandomLot(1);
                            RandomLot(2);
                            RandomLot(3);
                            RandomLot(4);
                            // Keeps the button disabled while the digits cycle, so another timer
                            // cannot start in the middle of a round.
                            btn_random.setEnabled(false);
                        }

                        public void onFinish() {
                            // The ticks kept appending to these strings, so they are cleared here.
                            // That way the shown text holds only this final draw.
                            Twonumber = "";
                            Threenumber = "";
                            RandomLot(1);
                            RandomLot(2);
                            RandomLot(3);
                            RandomLot(4);
                            // For example, if the final digits are 5, 0, 7, 3, this shows "073"
                            // and twonumber shows "73".
                            threenumber.setText(Threenumber);
                            twonumber.setText(Twonumber);
                            btn_random.setEnabled(true);
                        }
                    }.start();

                }
            });

    }

    private void CastView() {
        bigprice1 = (TextView) findViewById(R.id.txt_number1);
        bigprice2 = (TextView) findViewById(R.id.txt_number2);
        bigprice3 = (TextView) findViewById(R.id.txt_number3);
        bigprice4 = (TextView) findViewById(R.id.txt_number4);
        twonumber = (TextView) findViewById(R.id.txt_twonumber);
        threenumber = (TextView) findViewById(R.id.txt_threenumber);
        btn_random = (Button) findViewById(R.id.btn_random);
    }


    /**
     * Draws one digit for display position i, using a new Random on each call. Any i outside 1 to
     * 4 does nothing.
     */
    private void RandomLot(int i) {
        Random rand = new Random();
        switch(i) {
            case 1:
                // nextInt(10) yields 0 through 9. The value is never negative.
                int Num = Math.abs(rand.nextInt(10));
                bigprice1.setText(String.format("%d", Num));
            break;
            case 2:
                int Num2 = Math.abs(rand.nextInt(10));
                // Calls arrive in the order 2, 3, 4, so the appended digits read in the same order
                // as the display.
                Threenumber += String.format("%d", Num2);
                bigprice2.setText(String.format("%d", Num2));
                break;
            case 3:
                int Num3 = Math.abs(rand.nextInt(10));
                Threenumber += String.format("%d", Num3);
                Twonumber += String.format("%d", Num3);
                bigprice3.setText(String.format("%d", Num3));
                break;
            case 4:
                int Num4 = Math.abs(rand.nextInt(10));
                Threenumber += String.format("%d", Num4);
                Twonumber += String.format("%d", Num4);
                bigprice4.setText(String.format("%d", Num4));
                break;
        }

    }
}
