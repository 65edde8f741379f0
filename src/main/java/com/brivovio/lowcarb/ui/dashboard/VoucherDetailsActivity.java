/*
 * Shows one subscription history entry as a receipt, with its transaction id, payment date, amount
 * and method, under a toolbar whose up arrow closes the screen. onCreate sets up the toolbar
 * before it reads the entry JSON from the subs extra. The menu hooks only defer to the base class,
 * apart from handling the home item.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.util.SecureTheApp;

import io.swagger.client.model.SubscriptionHistoryItem;

public class VoucherDetailsActivity extends BaseActivity {
    @BindView(R.id.receipt_no) TextView receipt_no;
    @BindView(R.id.type_row) TextView type_row;
    @BindView(R.id.date_row) TextView date_row;
    @BindView(R.id.price_row) TextView price_row;
    @BindView(R.id.method_row) TextView method_row;
    @BindView(R.id.toolbar_title) TextView toolbar_title;

    public SubscriptionHistoryItem subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voucher_detail_activity);
        ButterKnife.bind(this);


        SecureTheApp s = new SecureTheApp();
        s.setSecure(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Clears the toolbar_title text before the toolbar becomes the action bar.
        toolbar_title.setText("");
        setSupportActionBar(toolbar);

        // add back arrow to toolbar
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Gson gson = new Gson();

        Intent in = getIntent();
        String myJson = in.getStringExtra("subs");
        subscription = gson.fromJson(myJson, SubscriptionHistoryItem.class);
        // When the subs extra is missing, subscription is null and every row keeps its layout
        // text.
        if (subscription!=null) {
            receipt_no.setText("Receipt: "+subscription.getReceipt().getTransactionId());
            // Turns a timestamp of the form yyyy-MM-ddTHH:mm:ssZ into yyyy-MM-dd HH:mm:ss by
            // swapping the T for a space and dropping the Z.
            String cleaned_date = subscription.getReceipt().getPaymentDate().replace("T", " ").replace("Z", "");
            date_row.setText(cleaned_date);
            // String.valueOf prints the amount as is; no currency formatting is applied here.
            price_row.setText(String.valueOf(subscription.getReceipt().getPaymentAmount()));
            method_row.setText(subscription.getMethod());
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        switch(menuItem.getItemId()) {
            // The up arrow arrives as android.R.id.home; finishing here returns to the previous
            // screen, and the call still falls through to the base handler.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

}
