/*
 * Shows one page of a paywall flow with monthly and yearly plan buttons and a back button. The
 * arguments must carry the user as JSON under "modelUser" and a "source" string. Prices are chosen
 * by the device locale when the view is created. Every button starts the same payment activity. It
 * re-serializes the user with Gson, passes the same source on, and plays a slide transition.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;

import java.util.Locale;

public class WheelFiveFragment extends Fragment implements View.OnClickListener {

    /**
     * Read once, when the fragment is constructed. A locale change while the fragment exists is
     * not seen by the price choice below.
     */
    private final Locale locale = Locale.getDefault();
    private String source;
    private ModelUser modelUser;
    private ImageButton imageBtn;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @OnClick({R.id.ad_monthly_btn, R.id.ad_yearly_btn})
    public void onClick(View view) {
        Intent intent = new Intent(getContext(), PaymentAdActivityNew.class);
        Gson gson = new Gson();
        // The user is sent as a JSON string rather than a Parcelable. If modelUser is null, Gson
        // writes the text "null".
        intent.putExtra("modelUser", gson.toJson(modelUser));
        intent.putExtra("source", source);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ad_wheel_page5, container, false);
        // Arguments are required. A fragment created without a Bundle throws a
        // NullPointerException at the next line.
        Bundle bundle = this.getArguments();
        String userString = bundle.getString("modelUser");
        Gson gson = new Gson();
        // A missing "modelUser" key gives a null string, which Gson turns into a null modelUser
        // rather than an exception.
        modelUser = gson.fromJson(userString, ModelUser.class);
        source = bundle.getString("source");

        // Only this lookup is replaced in onViewCreated, where the back button gets its listener.
        imageBtn = view.findViewById(R.id.ad_page1_back);

        LinearLayout linearMonthlyBtn = view.findViewById(R.id.ad_monthly_btn);
        linearMonthlyBtn.setOnClickListener(this);

        LinearLayout linearYearlyBtn = view.findViewById(R.id.ad_yearly_btn);
        linearYearlyBtn.setOnClickListener(this);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView textViewMonthlyPrice = view.findViewById(R.id.monthly);
        TextView textViewYearlyPrice = view.findViewById(R.id.yearly);

        // String.valueOf on a Locale gives language_COUNTRY. For example, "fr_CA" and "en_CA" show
        // the dollar prices, while "en_GB", "en_US" or "fr_FR" all fall to the pound prices.
        // Locales with a script or variant part, such as "en_CA_#Latn", do not match either
        // string.
        if (String.valueOf(locale).equals("fr_CA") || String.valueOf(locale).equals("en_CA")) {
            textViewMonthlyPrice.setText("$19.99");
            textViewYearlyPrice.setText("$99.99");
        } else {
            textViewMonthlyPrice.setText("£14.99");
            textViewYearlyPrice.setText("£69.99");
        }


        imageBtn = view.findViewById(R.id.ad_page1_back);
        // The back button does not pop the stack. It starts a new payment activity with the same
        // extras, but in the opposite order to the plan-button handler.
        imageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PaymentAdActivityNew.class);
                intent.putExtra("source", source);
                Gson gson = new Gson();
                intent.putExtra("modelUser", gson.toJson(modelUser));
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });

    }
}
