/*
 * Shows the sixth ad wheel page (ad_wheel_page6) with monthly and yearly prices chosen by the
 * default locale. onCreateView decodes the user from the "modelUser" argument with Gson, keeps it
 * with the "source" argument, and links the two plan views to onClick. onViewCreated sets the
 * labels and the back listener. Each path starts PaymentAdActivityNew with the user re-encoded and
 * the same source; only the back path also replaces the current task.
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

public class WheelSixFragment extends Fragment implements View.OnClickListener {
    private ModelUser modelUser;
    private String source;
    private ImageButton imageBtn;
    /**
     * The locale is fixed when the fragment is constructed, so the price choice in onViewCreated
     * does not follow later changes to the default locale.
     */
    private final Locale locale = Locale.getDefault ();

    public static ModelUser getModelUser (WheelSixFragment fragment) {
        return fragment.modelUser;
    }

    public static String getSource (WheelSixFragment fragment) {
        return fragment.source;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    @OnClick({R.id.ad_monthly_btn, R.id.ad_yearly_btn})
    public void onClick(View v) {
        // The view argument is ignored, so either plan button produces the same extras.
        Intent intent = new Intent (getContext (), PaymentAdActivityNew.class);
        intent.putExtra ("modelUser", new Gson ().toJson (this.modelUser));
        intent.putExtra ("source", this.source);
        startActivity (intent);
        getActivity ().overridePendingTransition (R.anim.left_in,
                R.anim.left_out);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.ad_wheel_page6, container, false);
        // The arguments must be present, with "modelUser" holding JSON for ModelUser; a missing
        // key gives a null string, for which Gson returns a null user.
        final String json= getArguments().getString("modelUser");
        ModelUser modelUser = new Gson().fromJson(json, ModelUser.class);

        this.source = getArguments().getString("source");
        this.modelUser = modelUser;

        // This is only stored here and used in onViewCreated. The framework calls that after this
        // method returns, so the field is set by then as long as the layout has ad_page1_back.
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

        // For en_CA or fr_CA the labels read "$19.99" and "$99.99". Every other locale string,
        // including en_US, reads "£14.99" and "£69.99".
        monthly.setText ( ( (String.valueOf (locale).equals ("fr_CA")) || (String.valueOf (locale).equals ("en_CA")) ) ? "$19.99" : "£14.99");
        yearly.setText ( ( (String.valueOf (locale).equals ("fr_CA")) || (String.valueOf (locale).equals ("en_CA")) ) ? "$99.99" : "£69.99");


        this.imageBtn.setOnClickListener (new View.OnClickListener () {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent (getContext (), PaymentAdActivityNew.class);
                // NEW_TASK together with CLEAR_TASK finishes the activities in the target task and
                // makes the payment screen its root. Pressing back there therefore does not return
                // to this page.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra ("modelUser", new Gson ().toJson (modelUser));
                intent.putExtra ("source", source);
                startActivity (intent);
                getActivity ().overridePendingTransition (R.anim.left_in,
                        R.anim.left_out);

            }
        });
    }

}
