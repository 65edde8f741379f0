/*
 * A stepper step that collects a weekly shopping cost and a set of favourite foods. ButterKnife
 * binds the views in onCreateView and unbinds them in onDestroyView. setData stores the
 * personalization model that getWeeklyShopCost later fills, so it has to be called first. Foods
 * return from SearchActivity through onActivityResult. Each new food becomes a tag and an entry in
 * an insertion-ordered map keyed by food id; clicking a tag removes both, and saveFood turns the
 * map into favourite-food records.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.fcannizzaro.materialstepper.AbstractStep;
import com.brivovio.lowcarb.Constants;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.Currency;
import com.brivovio.lowcarb.tagtextview.DeleteIconTagView;
import com.brivovio.lowcarb.tagtextview.TagDeleteIcon;

import io.swagger.client.JsonUtil;
import io.swagger.client.model.FoodSearchSuccessFoods;
import io.swagger.client.model.UserFavouriteFoods;
import io.swagger.client.model.UserPersonalization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class PersonaliseFoodFragment extends AbstractStep implements DeleteIconTagView.OnTagClickListener {

  @BindView(R.id.edit_text_condition)
  AppCompatEditText editTextCondition;
  @BindView(R.id.tag_group_foods)
  DeleteIconTagView tagGroupFoods;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  /**
   * Captured in onAttach and used for toasts and the search intent.
   */
  private Context context;
  private Unbinder unbinder;
  /**
   * Set by setData; getWeeklyShopCost writes the cost into this same object and returns it.
   */
  private UserPersonalization userPersonalizationModel;
  /**
   * Null until the first addTag. It is a LinkedHashMap, so key order matches tag order, which
   * onTagClick relies on to turn a tag position into a food id.
   */
  private HashMap<String, FoodSearchSuccessFoods> map_tags;

  /**
   * Builds GBP, USD, EUR, then swaps the default currency into index 0. For a USD default, [GBP,
   * USD, EUR] becomes [USD, GBP, EUR].
   */
  private void addCurrencies() {
    List<Currency> currencies = new ArrayList<>();
    Currency gbp = new Currency();
    gbp.setCurrencyCode("GBP");
    gbp.setSymble("£");
    currencies.add(gbp);
    Currency usd = new Currency();
    usd.setCurrencyCode("USD");
    usd.setSymble("$");
    currencies.add(usd);
    Currency eur = new Currency();
    eur.setCurrencyCode("EUR");
    eur.setSymble("€");
    currencies.add(eur);
    String defaultCurrency = getDefaultCurrency(Constants.CURRENT_COUNTRY_ID);
    if (defaultCurrency.equals("USD")) {
      Currency first = currencies.get(0);
      int indexOf = currencies.indexOf(usd);
      currencies.set(0, usd);
      currencies.set(indexOf, first);
    } else if (defaultCurrency.equals("EUR")) {
      Currency first = currencies.get(0);
      int indexOf = currencies.indexOf(eur);
      currencies.set(0, eur);
      currencies.set(indexOf, first);
    }
  }

  /**
   * Deduplicates by food id: a food already in the map adds no second tag.
   */
  private void addTag(FoodSearchSuccessFoods foodSearchSuccessFoods) {
    if (map_tags == null) {
      map_tags = new LinkedHashMap<>();
    }
    String foodId = foodSearchSuccessFoods.getFoodId();
    if (!map_tags.containsKey(foodId)) {
      map_tags.put(foodId, foodSearchSuccessFoods);
      TagDeleteIcon tagView = new TagDeleteIcon(foodSearchSuccessFoods.getFoodName());
      tagView.id = 1;
      tagView.radius = 10;
      tagView.isDeletable = true;
      tagGroupFoods.addTag(tagView);
    }
  }

  /**
   * Country ids 41 and 237 give USD, 76 and 107 give EUR, and every other id gives GBP.
   */
  private String getDefaultCurrency(int countryId) {
    switch (countryId) {
      case 41:
      case 237:
        return "USD";
      case 76:
      case 107:
        return "EUR";
      default:
        return "GBP";
    }
  }

  /**
   * Accepts costs from 10 to 999 inclusive, e.g. "9.5" gets the minimum toast and "1000" the
   * maximum toast. Text that does not parse, including empty text, gets the invalid-cost toast;
   * every failure returns null. Requires setData to have supplied the model.
   */
  public UserPersonalization getWeeklyShopCost() {
    try {
      double cost = Double.parseDouble(editTextCondition.getText().toString());
      if (cost > 999) {
        Toast.makeText(context, "Maximum value is 999!", Toast.LENGTH_LONG).show();
        return null;
      } else if (cost < 10) {
        Toast.makeText(context, "Minimum value is 10!", Toast.LENGTH_LONG).show();
        return null;
      }
      userPersonalizationModel.setWeeklyShopCost(Double.parseDouble(editTextCondition.getText().toString()));
    } catch (NumberFormatException unused) {
      Toast.makeText(context, R.string.enter_valid_cost, Toast.LENGTH_SHORT).show();
      return null;
    }
    return userPersonalizationModel;
  }

  @Override
  public String name() {
    return "Food";
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // The "data" extra holds a JSON list of foods, and repeats are skipped by addTag.
    if (resultCode == Activity.RESULT_OK) {
      // Any OK result is handled whatever its request code; requireNonNull throws if the result
      // carries no extras.
      List<FoodSearchSuccessFoods> foods = JsonUtil.deserializeToList(Objects.requireNonNull(intent.getExtras()).getString("data"), FoodSearchSuccessFoods.class);
      if (foods != null) {
        for (FoodSearchSuccessFoods food : foods) {
          addTag(food);
        }
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The toolbar setup below casts the host to AppCompatActivity and dereferences the action bar
    // and navigation icon without null checks.
    View view = inflater.inflate(R.layout.fragment_personalise_food, container, false);
    unbinder = ButterKnife.bind(this, view);
    tagGroupFoods.setOnTagClickListener(this);
    editTextCondition.requestFocus();
    Activity activity = getActivity();
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
    toolbar.getNavigationIcon().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    // The keyboard is hidden before going back, so it does not stay open over the previous screen.
    toolbar.setNavigationOnClickListener(v -> {
      ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      activity.onBackPressed();
    });
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this the bound view fields are null until the next onCreateView.
    unbinder.unbind();
  }

  @Override
  public void onTagClick(DeleteIconTagView deleteIconTagView, TagDeleteIcon myTag, int position) {
    if (deleteIconTagView.getId() == R.id.tag_group_foods) {
      // Tags and map entries are added in the same order, so the tag position maps to the food id
      List<String> keys = new ArrayList<>(map_tags.keySet());
      // The bounds check only guards the map lookup; the tag at that position is removed either
      // way.
      if (position >= 0 && position < keys.size()) {
        map_tags.remove(keys.get(position));
      }
      tagGroupFoods.remove(position);
    }
  }

  /**
   * Opens the search screen with search type 3 and request code 3; its chosen foods come back
   * through onActivityResult.
   */
  @OnClick(R.id.button_add_food)
  public void onViewClicked() {
    LowCarbApp.getInstance().hideKeyboard(editTextCondition);
    Intent intent = new Intent(context, SearchActivity.class);
    intent.putExtra("search_type", 3);
    startActivityForResult(intent, 3);
  }

  /**
   * Returns null when no food was chosen. Otherwise it returns one record per map key in insertion
   * order. Each key is parsed as an int, so a non-numeric food id throws NumberFormatException.
   */
  public List<UserFavouriteFoods> saveFood() {
    if (map_tags != null && map_tags.size() > 0) {
      Object[] array = map_tags.keySet().toArray();
      List<UserFavouriteFoods> favouriteFoods = new ArrayList<>();
      for (Object foodId : array) {
        UserFavouriteFoods userFavouriteFoods = new UserFavouriteFoods();
        userFavouriteFoods.setFoodId(Integer.parseInt((String) foodId));
        userFavouriteFoods.setFoodName(map_tags.get(foodId).getFoodName());
        favouriteFoods.add(userFavouriteFoods);
      }
      return favouriteFoods;
    }
    return null;
  }

  public void setData(UserPersonalization userPersonalization) {
    addCurrencies();
    userPersonalizationModel = userPersonalization;
    editTextCondition.requestFocus();
    // The keyboard is shown 100 ms after the focus request rather than immediately.
    editTextCondition.postDelayed(() -> {
      LowCarbApp.getInstance().showKeyboard(editTextCondition);
    }, 100);
  }

}
