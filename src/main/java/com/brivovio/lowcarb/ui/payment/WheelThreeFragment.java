/*
 * Shows the third ad wheel page (ad_wheel_page3) and forwards all taps to the payment screen. The
 * user JSON and the source come in through the fragment arguments and are held in fields until a
 * control is tapped. The monthly and yearly views are wired in onCreateView, while the back
 * control is wired in onViewCreated after the prices are set. Every control sends
 * PaymentAdActivityNew the user re-encoded with Gson and the source, followed by a
 * left-in/left-out transition.
 */
package com.brivovio.lowcarb.ui.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;

import java.util.Locale;

public class WheelThreeFragment extends Fragment implements View.OnClickListener {
    private ModelUser modelUser;
    private String source;
    private ImageButton imageBtn;
    /**
     * The default locale is captured at construction, and onViewCreated compares its string form
     * to choose the currency.
     */
    private final Locale locale = Locale.getDefault();

    /**
     * These return the fields set in onCreateView, or null before it has run.
     */
    public static ModelUser getModelUser (WheelThreeFragment fragment) {
        return fragment.modelUser;
    }

    public static String getSource (WheelThreeFragment fragment) {
        return fragment.source;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
    @Override
    @OnClick({R.id.ad_monthly_btn, R.id.ad_yearly_btn})
    public void onClick(View v) {
        // The same body serves both plan buttons because the clicked view is not examined.
        Intent intent;
        intent = new Intent (getContext (), PaymentAdActivityNew.class);
        intent.putExtra ("modelUser", new Gson ().toJson (modelUser));
        intent.putExtra ("source", source);
        startActivity (intent);
        getActivity ().overridePendingTransition (R.anim.left_in,
                R.anim.left_out);
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.ad_wheel_page3, container, false);
        // getArguments() must be non-null here. If "modelUser" is absent, Gson yields null and the
        // user is sent on as the JSON "null".
        final String json= getArguments().getString("modelUser");
        ModelUser modelUser = new Gson().fromJson(json, ModelUser.class);

        this.source = getArguments().getString("source");
        this.modelUser = modelUser;

        // The back control is found here but gets its listener only in onViewCreated, which runs
        // after this view has been returned.
        this.imageBtn = (ImageButton) v.findViewById(R.id.ad_page1_back);
        LinearLayout monthly = (LinearLayout) v.findViewById(R.id.ad_monthly_btn);

        monthly.setOnClickListener(this);

        LinearLayout yearly = (LinearLayout) v.findViewById(R.id.ad_yearly_btn);

        yearly.setOnClickListener(this);


        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView monthly = (TextView) view.findViewById(R.id.monthly);
        TextView yearly = (TextView) view.findViewById(R.id.yearly);

        // For example, the locale fr_CA gives "$19.99" and "$99.99", while fr_FR gives "£14.99"
        // and "£69.99", because only the two exact Canadian strings match.
        monthly.setText ( ( (String.valueOf (locale).equals ("fr_CA")) || (String.valueOf (locale).equals ("en_CA")) ) ? "$19.99" : "£14.99");
        yearly.setText ( ( (String.valueOf (locale).equals ("fr_CA")) || (String.valueOf (locale).equals ("en_CA")) ) ? "$99.99" : "£69.99");

        // The anonymous listener reads the fragment's fields when it is tapped, not when it is
        // created, so it sends whatever modelUser and source hold at that moment.
        this.imageBtn.setOnClickListener (new View.OnClickListener () {

            @Override
            public void onClick(View v) {
                Intent intent;
                intent = new Intent (getContext (), PaymentAdActivityNew.class);
                intent.putExtra ("modelUser", new Gson ().toJson (modelUser));
                intent.putExtra ("source", source);

                startActivity (intent);
                getActivity ().overridePendingTransition (R.anim.left_in,
                        R.anim.left_out);
            }
        });

    }

}
