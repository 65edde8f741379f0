/*
 * Shows the first ad wheel page (ad_wheel_page1) and sends each tap on its monthly, yearly or back
 * control to PaymentAdActivityNew. Its arguments give a Gson-encoded user and a source string,
 * which onCreateView decodes and keeps in fields for the click handlers. onCreateView also makes
 * the hosting activity's window draw without layout limits. The price labels and the back listener
 * are set in onViewCreated, after the view exists.
 */
package com.brivovio.lowcarb.ui.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

public class WheelOneFragment extends Fragment implements View.OnClickListener {
    private ModelUser modelUser;
    private String source;
    private ImageButton imageBtn;
    private final Locale locale = Locale.getDefault();

    /**
     * These static accessors return the fields that onCreateView fills, so they yield null if
     * called before the view has been created.
     */
    public static ModelUser getModelUser (WheelOneFragment fragment) {
        return fragment.modelUser;
    }

    public static String getSource (WheelOneFragment fragment) {
        return fragment.source;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
    @Override
    @OnClick({R.id.ad_monthly_btn, R.id.ad_yearly_btn})
    public void onClick(View v) {

        Intent intent = new Intent(getContext(), PaymentAdActivityNew.class);

        // The user is encoded to JSON again instead of passing the arguments string through, so
        // any change made to modelUser after decoding would travel with it.
        intent.putExtra("modelUser", new Gson().toJson(modelUser));
        intent.putExtra("source", source);

            startActivity(intent);
            // This must follow startActivity to replace the default transition. It needs
            // getActivity() to be non-null, which holds while the fragment is attached.
            getActivity().overridePendingTransition(R.anim.left_in,
                    R.anim.left_out);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.ad_wheel_page1, container, false);
        final String json= getArguments().getString("modelUser");
        // The JSON decoded here becomes the single copy that all three click paths send on.
        ModelUser modelUser = new Gson().fromJson(json, ModelUser.class);

        this.source = getArguments().getString("source");
        this.modelUser = modelUser;


        this.imageBtn = (ImageButton) v.findViewById(R.id.ad_page1_back);
        LinearLayout monthly = (LinearLayout) v.findViewById(R.id.ad_monthly_btn);

        monthly.setOnClickListener(this);

        LinearLayout yearly = (LinearLayout) v.findViewById(R.id.ad_yearly_btn);

        yearly.setOnClickListener(this);

        // The flag goes on the whole activity window, not just this view, so content may extend
        // under the system bars. No code in this class clears it, so it stays set after the page
        // is left.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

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
        // The test matches the exact locale string "fr_CA" or "en_CA"; any other locale, en_GB for
        // instance, shows "£14.99" monthly and "£69.99" yearly.
        monthly.setText ( ( (String.valueOf (locale).equals ("fr_CA")) || (String.valueOf (locale).equals ("en_CA")) ) ? "$19.99" : "£14.99");
        yearly.setText ( ( (String.valueOf (locale).equals ("fr_CA")) || (String.valueOf (locale).equals ("en_CA")) ) ? "$99.99" : "£69.99");

        // The back control sends the same Intent as the plan buttons, so it moves forward to the
        // payment screen rather than popping a back-stack entry.
        this.imageBtn.setOnClickListener (new View.OnClickListener () {

            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getContext(), PaymentAdActivityNew.class);

                intent.putExtra("modelUser", new Gson().toJson(modelUser));
                intent.putExtra("source", source);

                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.left_in,
                            R.anim.left_out);
            }
        });

    }

}
