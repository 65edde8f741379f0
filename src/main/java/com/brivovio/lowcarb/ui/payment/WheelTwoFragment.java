/*
 * Shows the second ad wheel page (ad_wheel_page2) with locale-based monthly and yearly prices, and
 * sends every tap to PaymentAdActivityNew. onCreateView decodes the user from the arguments with
 * Gson, stores it with the source, and attaches this fragment as the listener for both plan views.
 * onViewCreated, which runs after that, fills in the prices and gives the back control a listener
 * that starts the same activity. The state shared by all paths is the two fields modelUser and
 * source.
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

public class WheelTwoFragment extends Fragment implements View.OnClickListener {
    private ModelUser modelUser;
    private String source;
    private ImageButton imageBtn;
    /**
     * The locale is taken once at construction. Each onViewCreated call compares its toString form
     * with "fr_CA" and "en_CA".
     */
    private final Locale locale = Locale.getDefault();

    public static ModelUser getModelUser (WheelTwoFragment fragment) {
        return fragment.modelUser;
    }

    /**
     * This reads the source stored from the arguments, and returns null until onCreateView has
     * run.
     */
    public static String getSource (WheelTwoFragment fragment) {
        return fragment.source;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    @OnClick({R.id.ad_monthly_btn, R.id.ad_yearly_btn})
    public void onClick(View v) {
        // The Intent does not depend on which plan view was tapped. Both taps send the stored user
        // and source.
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

        // The base class's returned view is discarded; the layout inflated below is the one this
        // fragment shows.
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.ad_wheel_page2, container, false);
        // A missing arguments bundle throws here. A missing "modelUser" key makes Gson return null
        // for the user.
        final String json= getArguments().getString("modelUser");
        ModelUser modelUser = new Gson().fromJson(json, ModelUser.class);

        this.source = getArguments().getString("source");
        this.modelUser = modelUser;


        // This is looked up now so that onViewCreated, which runs later, can attach the back
        // listener to it.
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
        // Only the exact strings "fr_CA" and "en_CA" select "$19.99" and "$99.99". For example,
        // en_AU shows "£14.99" and "£69.99".
        monthly.setText ( ( (String.valueOf (locale).equals ("fr_CA")) || (String.valueOf (locale).equals ("en_CA")) ) ? "$19.99" : "£14.99");
        yearly.setText ( ( (String.valueOf (locale).equals ("fr_CA")) || (String.valueOf (locale).equals ("en_CA")) ) ? "$99.99" : "£69.99");

        // The back control forwards to the payment screen with the same extras as the plan
        // buttons. getActivity() must be non-null when it is tapped, for the transition call.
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
