package com.github.fcannizzaro.materialstepper.style;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.GoalModel;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.loginactivity.DietaryFragment;
import com.brivovio.lowcarb.ui.loginactivity.FragmentAboutYou;
import com.brivovio.lowcarb.ui.loginactivity.FragmentHealth;
import com.brivovio.lowcarb.ui.loginactivity.GoalFragment;
import com.brivovio.lowcarb.ui.loginactivity.GoalFragmentNext;
import com.brivovio.lowcarb.ui.loginactivity.LocationFragment;
import com.brivovio.lowcarb.ui.loginactivity.PersonaliseEthicnityFragment;
import com.brivovio.lowcarb.ui.loginactivity.PersonaliseFoodFragment;
import com.brivovio.lowcarb.ui.loginactivity.PersonaliseLastFragment;
import com.brivovio.lowcarb.ui.loginactivity.PersonalisePreferenceFragment;
import com.brivovio.lowcarb.ui.loginactivity.PersonaliseUnitFragment;
import com.brivovio.lowcarb.ui.loginactivity.PreferenceAlergiesFragment;
import com.github.fcannizzaro.materialstepper.AbstractStep;
import com.google.gson.Gson;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.AccountApi;
import io.swagger.client.api.ListsApi;
import io.swagger.client.api.RegistrationApi;
import io.swagger.client.api.SettingsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.api.UserApi;
import io.swagger.client.model.Account;
import io.swagger.client.model.AppOnboarding;
import io.swagger.client.model.GetPreferenceTypes;
import io.swagger.client.model.GetPreferenceTypesBloodGlucose;
import io.swagger.client.model.GetPreferenceTypesHba1c;
import io.swagger.client.model.GetPreferenceTypesHeight;
import io.swagger.client.model.GetPreferenceTypesWaist;
import io.swagger.client.model.GetPreferenceTypesWeight;
import io.swagger.client.model.GettingStartedList;
import io.swagger.client.model.GettingStartedModel;
import io.swagger.client.model.GettingStartedModelAbout;
import io.swagger.client.model.GettingStartedModelLocation;
import io.swagger.client.model.GettingStartedModelLocationSurgery;
import io.swagger.client.model.Hba1cTrackingModel;
import io.swagger.client.model.MedicationTrackingModel;
import io.swagger.client.model.SettingsUpdateHeightModel;
import io.swagger.client.model.SettingsUpdateUnitsModel;
import io.swagger.client.model.UserFavouriteFoods;
import io.swagger.client.model.UserLocation;
import io.swagger.client.model.UserPersonalization;
import io.swagger.client.model.WeightTrackingModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

/**
 * The onboarding stepper (the app's own modified copy of the material stepper's tab style). It
 * shows the steps in order from "current_index", hands each step its data, has each step check
 * and build what the user entered, saves that to the server and moves on; Back returns to the
 * step before. After the last step it opens DashboardMainActivity.
 * Step indices (as the routing screens pass them): about 0, location 2, goals 3, personalise 5.
 */
public class TabStepper extends AppCompatActivity {

    private static final String userKey = "modelUser";

    /** Snackbars of the steps show in this layout. */
    public static CoordinatorLayout coordinatorLayout;
    public ModelUser modelUser;

    private final List<AbstractStep> steps = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int current = -1;
    private int first;
    private boolean partialRegister;
    private boolean busy;
    private Button nextButton;

    private GettingStartedList gettingStartedList;
    private Account account;
    private GetPreferenceTypes preferenceTypes;
    private UserPersonalization personalization;
    private final AppOnboarding onboarding = new AppOnboarding();
    private List<GoalModel> goals;
    private String[] units;
    private final List<MedicationTrackingModel> postedMedications = new ArrayList<>();

    /** A step's save: does its work and calls next when it succeeded. */
    private interface Save {
        void run(Runnable next);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_stepper);
        coordinatorLayout = findViewById(R.id.stepper_coordinator);
        nextButton = findViewById(R.id.stepper_next);
        nextButton.setOnClickListener(v -> onNext());
        nextButton.setEnabled(false);

        modelUser = new Gson().fromJson(getIntent().getStringExtra(userKey), ModelUser.class);
        if (modelUser == null) {
            modelUser = new ModelUser();
        }
        partialRegister = getIntent().getBooleanExtra("partial_register", false);
        first = getIntent().getIntExtra("current_index", 0);

        steps.add(new FragmentAboutYou());
        steps.add(new FragmentHealth());
        steps.add(new LocationFragment());
        steps.add(new GoalFragment());
        steps.add(new GoalFragmentNext());
        steps.add(new PersonaliseUnitFragment());
        steps.add(new PersonaliseEthicnityFragment());
        steps.add(new DietaryFragment());
        steps.add(null); // PreferenceAlergiesFragment, made with its arguments once the lists are in
        steps.add(new PersonalisePreferenceFragment());
        steps.add(new PersonaliseFoodFragment());
        steps.add(new PersonaliseLastFragment());
        if (first < 0 || first >= steps.size()) {
            first = 0;
        }
        loadData();
    }

    /** The lists, account, unit types and saved personalisation that the steps show. */
    private void loadData() {
        inBackground(() -> {
            gettingStartedList = new ListsApi().getGettingStartedList();
            account = new AccountApi().getAccount();
            preferenceTypes = new ListsApi().getPreferenceTypeIds();
            personalization = new UserApi().getUserPersonalization();
            return true;
        }, loaded -> {
            if (account == null) {
                account = new Account();
            }
            if (personalization == null) {
                personalization = new UserPersonalization();
            }
            steps.set(8, PreferenceAlergiesFragment.instance(false, gettingStartedList, modelUser,
                    personalization.getAllergies()));
            nextButton.setEnabled(true);
            show(first);
        });
    }

    private void show(int index) {
        current = index;
        AbstractStep step = steps.get(index);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.stepper_container, step)
                .commitNow();
        handData(step);
    }

    /** Gives the shown step the data it reads. */
    private void handData(AbstractStep step) {
        if (step instanceof FragmentAboutYou) {
            ((FragmentAboutYou) step).setData(gettingStartedList, partialRegister, account);
        } else if (step instanceof FragmentHealth) {
            ((FragmentHealth) step).setOnboardingModel(onboarding);
            ((FragmentHealth) step).setCurrentData(account);
        } else if (step instanceof LocationFragment) {
            ((LocationFragment) step).setData(gettingStartedList, partialRegister, account);
        } else if (step instanceof GoalFragment) {
            ((GoalFragment) step).setData(gettingStartedList);
        } else if (step instanceof GoalFragmentNext) {
            ((GoalFragmentNext) step).setSelectedGoals(goals == null ? new ArrayList<>() : goals,
                    gettingStartedList, onboarding);
        } else if (step instanceof PersonaliseUnitFragment) {
            ((PersonaliseUnitFragment) step).UpdateUI(onboarding, preferenceTypes, gettingStartedList,
                    account, personalization);
        } else if (step instanceof PersonaliseEthicnityFragment) {
            ((PersonaliseEthicnityFragment) step).setData(gettingStartedList, partialRegister);
        } else if (step instanceof DietaryFragment) {
            ((DietaryFragment) step).setData(gettingStartedList, personalization);
        } else if (step instanceof PreferenceAlergiesFragment) {
            ((PreferenceAlergiesFragment) step).setData(gettingStartedList, personalization);
        } else if (step instanceof PersonaliseFoodFragment) {
            ((PersonaliseFoodFragment) step).setData(personalization);
        } else if (step instanceof PersonaliseLastFragment) {
            ((PersonaliseLastFragment) step).UpdateUI(
                    unit(0, GetPreferenceTypesWeight.class, preferenceTypes.getWeight()),
                    unit(1, GetPreferenceTypesHeight.class, preferenceTypes.getHeight()),
                    units == null ? null : unit(2, GetPreferenceTypesHba1c.class, null),
                    account, gettingStartedList);
        }
    }

    /** The unit chosen on the units step, else the first the server offers. */
    private <T> T unit(int slot, Class<T> type, List<T> offered) {
        if (units != null && units[slot] != null) {
            return type.cast(JsonUtil.deserializeToObject(units[slot], type));
        }
        return offered == null || offered.isEmpty() ? null : offered.get(0);
    }

    /** Has the shown step check and save its input; moves on only when that succeeded. */
    private void onNext() {
        if (busy) {
            return;
        }
        if (current < 0) {
            nextButton.setEnabled(false); // loading the data failed: try it again
            loadData();
            return;
        }
        Save save = saveStep(steps.get(current));
        if (save == null) {
            return; // the step showed why its input can't be taken
        }
        busy = true;
        save.run(() -> {
            if (current + 1 < steps.size()) {
                busy = false;
                show(current + 1);
            } else {
                finishOnboarding();
            }
        });
    }

    private Save saveStep(AbstractStep step) {
        if (step instanceof FragmentAboutYou) {
            FragmentAboutYou about = (FragmentAboutYou) step;
            GettingStartedModelAbout model = about.gettingStartedModelAbout();
            if (model == null || about.gettingStartedListRelationships() == null) {
                return null;
            }
            GettingStartedModel body = new GettingStartedModel();
            body.setAbout(model);
            return next -> new RegistrationApi().gettingStarted(body, user -> {
                account.setDiabetesTypeId(model.getDiabetesTypeId());
                account.setGenderId(model.getGenderId());
                next.run();
            }, this::failed);
        }
        if (step instanceof FragmentHealth) {
            AppOnboarding model = ((FragmentHealth) step).saveData(account);
            if (model == null) {
                return null;
            }
            return next -> saveHealth(model, next);
        }
        if (step instanceof LocationFragment) {
            UserLocation location = ((LocationFragment) step).getCountryDetails();
            if (location == null) {
                return null;
            }
            GettingStartedModel body = new GettingStartedModel();
            body.setLocation(location(location));
            return next -> new RegistrationApi().gettingStarted(body, user -> {
                account.setCountryId(location.getCountryId());
                next.run();
            }, this::failed);
        }
        if (step instanceof GoalFragment) {
            List<GoalModel> chosen = ((GoalFragment) step).saveGoal();
            if (chosen == null) {
                return null;
            }
            goals = new ArrayList<>(chosen);
            return Runnable::run;
        }
        if (step instanceof GoalFragmentNext) {
            AppOnboarding model = ((GoalFragmentNext) step).saveUserGoal();
            if (model == null) {
                return null;
            }
            return next -> inBackground(() -> new UserApi().putUserGoals(model.getUserGoals()),
                    done -> next.run());
        }
        if (step instanceof PersonaliseUnitFragment) {
            String[] chosen = ((PersonaliseUnitFragment) step).getUnits();
            if (chosen == null) {
                return null;
            }
            units = chosen;
            return next -> new SettingsApi().updateUserSettingsUnits(unitsModel(chosen),
                    done -> next.run(), this::failed);
        }
        if (step instanceof PersonaliseEthicnityFragment) {
            UserPersonalization model = ((PersonaliseEthicnityFragment) step).getUserPersonalizationModel();
            if (model == null) {
                return null;
            }
            personalization.setEthnicityId(model.getEthnicityId());
            personalization.setLanguageId(model.getLanguageId());
            personalization.setOccupationId(model.getOccupationId());
            return this::savePersonalization;
        }
        if (step instanceof DietaryFragment) {
            UserPersonalization model = ((DietaryFragment) step).getUserPersonalizationModel();
            if (model == null) {
                return null;
            }
            personalization.setDietryPreferenceId(model.getDietryPreferenceId());
            return this::savePersonalization;
        }
        if (step instanceof PreferenceAlergiesFragment) {
            UserPersonalization model = ((PreferenceAlergiesFragment) step).getUserPersonalizationModel();
            if (model == null) {
                return null;
            }
            personalization.setAllergies(model.getAllergies());
            return this::savePersonalization;
        }
        if (step instanceof PersonaliseFoodFragment) {
            PersonaliseFoodFragment food = (PersonaliseFoodFragment) step;
            UserPersonalization model = food.getWeeklyShopCost();
            if (model == null) {
                return null;
            }
            personalization.setWeeklyShopCost(model.getWeeklyShopCost());
            List<UserFavouriteFoods> liked = food.saveFood();
            return next -> savePersonalization(() -> {
                if (liked == null) {
                    next.run();
                } else {
                    inBackground(() -> {
                        new UserApi().putUserFavouriteFoods(liked);
                        return true;
                    }, done -> next.run());
                }
            });
        }
        if (step instanceof PersonaliseLastFragment) {
            return saveLast((PersonaliseLastFragment) step);
        }
        return Runnable::run; // a step with nothing to save
    }

    private Save saveLast(PersonaliseLastFragment last) {
        Hba1cTrackingModel hba1c = null;
        if (units != null && units[2] != null) {
            hba1c = last.saveHba1c();
            if (hba1c == null) {
                return null;
            }
        }
        SettingsUpdateHeightModel height = last.saveHeight();
        if (height == null) {
            return null;
        }
        WeightTrackingModel weight = last.saveWeightTracking();
        if (weight == null) {
            return null;
        }
        Hba1cTrackingModel reading = hba1c;
        return next -> new SettingsApi().updateHeight(height,
                savedHeight -> new TrackingInputsApi().postWeightTracking(weight, savedWeight -> {
                    if (reading == null) {
                        next.run();
                    } else {
                        new TrackingInputsApi().postHba1cTracking(reading, saved -> next.run(), this::failed);
                    }
                }, this::failed), this::failed);
    }

    /** Account answers, conditions and medications of the health step, one after the other. */
    private void saveHealth(AppOnboarding model, Runnable next) {
        List<Save> saves = new ArrayList<>();
        if (model.getAccount() != null) {
            saves.add(done -> new AccountApi().putAccount(model.getAccount(), saved -> {
                account = saved == null ? account : saved;
                done.run();
            }, this::failed));
        }
        if (model.getUserConditions() != null) {
            saves.add(done -> new UserApi().putUserConditions(model.getUserConditions(),
                    saved -> done.run(), this::failed));
        }
        if (model.getUserMedications() != null) {
            for (MedicationTrackingModel medication : model.getUserMedications()) {
                if (postedMedications.contains(medication)) {
                    continue;
                }
                saves.add(done -> new TrackingInputsApi().postMedicationTracking(medication,
                        saved -> {
                            postedMedications.add(medication);
                            done.run();
                        }, this::failed));
            }
        }
        runInOrder(saves, 0, next);
    }

    private void runInOrder(List<Save> saves, int index, Runnable next) {
        if (index >= saves.size()) {
            next.run();
        } else {
            saves.get(index).run(() -> runInOrder(saves, index + 1, next));
        }
    }

    private void savePersonalization(Runnable next) {
        new UserApi().putUserPersonalization(personalization, saved -> next.run(), this::failed);
    }

    private static GettingStartedModelLocation location(UserLocation from) {
        GettingStartedModelLocation location = new GettingStartedModelLocation();
        location.setCountryId(from.getCountryId());
        location.setPostcode(from.getPostcode());
        location.setSurgeryId(from.getSurgeryId());
        if (from.getSurgery() != null) {
            GettingStartedModelLocationSurgery surgery = new GettingStartedModelLocationSurgery();
            surgery.setSurgeryName(from.getSurgery().getSurgeryName());
            surgery.setAddressLine1(from.getSurgery().getAddressLine1());
            surgery.setAddressLine2(from.getSurgery().getAddressLine2());
            surgery.setCity(from.getSurgery().getCity());
            surgery.setCounty(from.getSurgery().getCounty());
            surgery.setPostcode(from.getSurgery().getPostcode());
            location.setSurgery(surgery);
        }
        return location;
    }

    /** The preference ids of the units chosen (slots: weight, height, HbA1c, blood glucose, waist). */
    private static SettingsUpdateUnitsModel unitsModel(String[] chosen) {
        SettingsUpdateUnitsModel model = new SettingsUpdateUnitsModel();
        if (chosen[0] != null) {
            model.setWeight(((GetPreferenceTypesWeight) JsonUtil.deserializeToObject(chosen[0], GetPreferenceTypesWeight.class)).getPreferenceId());
        }
        if (chosen[1] != null) {
            model.setHeight(((GetPreferenceTypesHeight) JsonUtil.deserializeToObject(chosen[1], GetPreferenceTypesHeight.class)).getPreferenceId());
        }
        if (chosen[2] != null) {
            model.setHba1c(((GetPreferenceTypesHba1c) JsonUtil.deserializeToObject(chosen[2], GetPreferenceTypesHba1c.class)).getPreferenceId());
        }
        if (chosen[3] != null) {
            model.setBloodGlucose(((GetPreferenceTypesBloodGlucose) JsonUtil.deserializeToObject(chosen[3], GetPreferenceTypesBloodGlucose.class)).getPreferenceId());
        }
        if (chosen[4] != null) {
            GetPreferenceTypesWaist waist = JsonUtil.deserializeToObject(chosen[4], GetPreferenceTypesWaist.class);
            if (waist != null) {
                model.setWaist(waist.getPreferenceId());
            }
        }
        return model;
    }

    /** Onboarding done: the dashboard opens with the user as the server now has it. */
    private void finishOnboarding() {
        new UserApi().getUser(user -> openDashboard(ModelUser.from(user)), error -> openDashboard(modelUser));
    }

    private void openDashboard(ModelUser user) {
        Intent intent = new Intent(getApplicationContext(), DashboardMainActivity.class);
        intent.putExtra(userKey, new Gson().toJson(user));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void failed(Object error) {
        busy = false;
        if (current < 0) {
            nextButton.setEnabled(true);
        }
        Toast.makeText(this, R.string.msg_cannot_connect, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        if (coordinatorLayout == findViewById(R.id.stepper_coordinator)) {
            coordinatorLayout = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (current > 0 && !busy) {
            show(current - 1);
        } else {
            super.onBackPressed();
        }
    }

    /** Runs a blocking API call off the main thread and hands its result back on it. */
    private <T> void inBackground(Callable<T> request, Consumer<T> done) {
        new Thread(() -> {
            try {
                T result = request.call();
                main.post(() -> done.accept(result));
            } catch (Exception e) {
                main.post(() -> failed(e));
            }
        }).start();
    }
}
