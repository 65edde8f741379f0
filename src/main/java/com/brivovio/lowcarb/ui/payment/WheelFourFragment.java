/*
 * Shows one page of the ad wheel with locale-dependent monthly and yearly prices, and sends every
 * tap to the payment screen. onCreateView reads the user JSON and source from the fragment
 * arguments, stores them in fields and wires the monthly and yearly controls. onViewCreated then
 * sets the price labels and gives the back control its listener. All three controls build the same
 * Intent for PaymentAdActivityNew, carrying the stored user serialized again with Gson and the
 * source unchanged.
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

public class WheelFourFragment extends Fragment implements View.OnClickListener {
    private ModelUser modelUser;
    private String source;
    private ImageButton imageBtn;
    /**
     * The locale is read once, when the fragment object is built, so a later change of the default
     * locale does not change the prices this instance shows.
     */
    private final Locale locale = Locale.getDefault();

    public static ModelUser getModelUser (WheelFourFragment fragment) {
        return fragment.modelUser;
    }

    public static String getSource (WheelFourFragment fragment) {
        return fragment.source;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
    @Override
    @OnClick({R.id.ad_monthly_btn, R.id.ad_yearly_btn})
    public void onClick(View v) {

        // The clicked view is never inspected, so monthly and yearly taps open the payment screen
        // with identical extras.
        Intent intent = new Intent(getContext(), PaymentAdActivityNew.class);

        intent.putExtra("modelUser", new Gson().toJson(modelUser));
        intent.putExtra("source", source);

            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.left_in,
                    R.anim.left_out);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.ad_wheel_page4, container, false);
        // The arguments must be set, or getArguments() is null and this line throws. Gson returns
        // null for a null JSON string, which leaves modelUser null.
        final String json= getArguments().getString("modelUser");
        ModelUser modelUser = new Gson().fromJson(json, ModelUser.class);

        this.source = getArguments().getString("source");
        this.modelUser = modelUser;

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
        // String.valueOf gives the locale's toString form, so only exactly "fr_CA" or "en_CA"
        // choose dollars. For example, en_CA shows "$19.99" and "$99.99", while en_GB or en_US
        // fall through to "£14.99" and "£69.99"; a Canadian locale with a variant, such as
        // en_CA_POSIX, also gets pounds.
        monthly.setText ( ( (String.valueOf (locale).equals ("fr_CA")) || (String.valueOf (locale).equals ("en_CA")) ) ? "$19.99" : "£14.99");
        yearly.setText ( ( (String.valueOf (locale).equals ("fr_CA")) || (String.valueOf (locale).equals ("en_CA")) ) ? "$99.99" : "£69.99");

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
