/*
 * Converts JSON text into the API model objects and back, using one shared Gson setup. A static
 * GsonBuilder is configured once when the class loads: it writes null fields, writes Date values
 * with a fixed pattern, and reads Date values from epoch-millisecond numbers. getGson builds a
 * fresh Gson from that builder on every call. deserializeToObject and deserializeToList look up a
 * Type from the simple name of the given class in one of two long chains of name checks, then pass
 * that Type to Gson. Names that neither chain knows fall back to Object or List<Object>, so Gson
 * returns its generic maps and lists instead of model instances.
 */
package io.swagger.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import io.swagger.client.model.AccessTokenResponse;
import io.swagger.client.model.Account;
import io.swagger.client.model.ActivityDetail;
import io.swagger.client.model.ActivityStepsDetail;
import io.swagger.client.model.ActivityStepsModel;
import io.swagger.client.model.ActivityTrackingModel;
import io.swagger.client.model.AddProgress;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.AppOnboarding;
import io.swagger.client.model.AuthenticationFail;
import io.swagger.client.model.AuthenticationModel;
import io.swagger.client.model.AuthenticationUndefined;
import io.swagger.client.model.BgTagModel;
import io.swagger.client.model.BgTestingIntervals;
import io.swagger.client.model.BloodGlucoseCardOutput;
import io.swagger.client.model.BloodGlucoseCardOutputMissingSettings;
import io.swagger.client.model.BloodGlucoseDetail;
import io.swagger.client.model.BloodGlucoseTrackingModel;
import io.swagger.client.model.BloodPressureCardOutput;
import io.swagger.client.model.BloodPressureDetail;
import io.swagger.client.model.BloodPressureTrackingModel;
import io.swagger.client.model.BonusModule;
import io.swagger.client.model.CalendarDates;
import io.swagger.client.model.CardOrderItem;
import io.swagger.client.model.ChangePassword;
import io.swagger.client.model.ChangeProfilePictureModel;
import io.swagger.client.model.ChangeProfilePictureSuccess;
import io.swagger.client.model.CheckEmailExistsModel;
import io.swagger.client.model.CheckEmailFail;
import io.swagger.client.model.CheckEmailSuccess;
import io.swagger.client.model.CheckInStatus;
import io.swagger.client.model.CholesterolCardOutput;
import io.swagger.client.model.CholesterolCardOutputMissingSettings;
import io.swagger.client.model.CholesterolDetail;
import io.swagger.client.model.CholesterolTrackingModel;
import io.swagger.client.model.CoachingModuleBookingModel;
import io.swagger.client.model.CoachingModuleModel;
import io.swagger.client.model.CreateDiscussionThreadModel;
import io.swagger.client.model.CreateDiscussionThreadSuccess;
import io.swagger.client.model.DeleteBloodPressureReadingFail;
import io.swagger.client.model.DeleteDiscussionReplyForbidden;
import io.swagger.client.model.DeleteDiscussionReplySuccess;
import io.swagger.client.model.DeleteDiscussionThreadByIDFailed;
import io.swagger.client.model.DeleteDiscussionThreadByIDForbidden;
import io.swagger.client.model.DeleteDiscussionThreadByIDSuccess;
import io.swagger.client.model.DeleteSleepReadingFail;
import io.swagger.client.model.DeleteWeightReadingFail;
import io.swagger.client.model.Device;
import io.swagger.client.model.DeviceSync;
import io.swagger.client.model.DeviceTrackingType;
import io.swagger.client.model.DeviceType;
import io.swagger.client.model.DiabetesTypes;
import io.swagger.client.model.DiscussionReplyCreateModel;
import io.swagger.client.model.DiscussionReplyCreateModelReplies;
import io.swagger.client.model.DiscussionReplyCreateSuccess;
import io.swagger.client.model.DiscussionReplyCreateSuccessLastId;
import io.swagger.client.model.DiscussionReplyCreateSuccessLastIdAnswerQuotes;
import io.swagger.client.model.DiscussionReplyCreateSuccessLastIdUser;
import io.swagger.client.model.DiscussionReplyCreateSuccessLastIdUserProfile;
import io.swagger.client.model.DiscussionReplyLikeModel;
import io.swagger.client.model.DiscussionReplyLikeSuccess;
import io.swagger.client.model.DiscussionReplyNotFound;
import io.swagger.client.model.DiscussionReplyUpdateForbidden;
import io.swagger.client.model.DiscussionReplyUpdateModel;
import io.swagger.client.model.DiscussionReplyUpdateSuccess;
import io.swagger.client.model.DiscussionThreadLikeModel;
import io.swagger.client.model.DiscussionThreadLikeSuccess;
import io.swagger.client.model.DiscussionThreadNotFound;
import io.swagger.client.model.DiscussionThreadUpdateForbidden;
import io.swagger.client.model.DiscussionThreadUpdateModel;
import io.swagger.client.model.DiscussionThreadUpdateSuccess;
import io.swagger.client.model.DisplayName;
import io.swagger.client.model.Faq;
import io.swagger.client.model.FaqCategory;
import io.swagger.client.model.FollowersFollowForbidden;
import io.swagger.client.model.FollowersFollowModel;
import io.swagger.client.model.FollowersFollowNotFound;
import io.swagger.client.model.FollowersFollowSuccess;
import io.swagger.client.model.FollowersGetSuccess;
import io.swagger.client.model.FoodByIdSuccess;
import io.swagger.client.model.FoodByIdSuccessFood;
import io.swagger.client.model.FoodByIdUndefined;
import io.swagger.client.model.FoodCreateModel;
import io.swagger.client.model.FoodCreateSuccess;
import io.swagger.client.model.FoodDetailModel;
import io.swagger.client.model.FoodEditModel;
import io.swagger.client.model.FoodEditSuccess;
import io.swagger.client.model.FoodMealAllSuccess;
import io.swagger.client.model.FoodMealRemoveSuccess;
import io.swagger.client.model.FoodMealRemoveUndefined;
import io.swagger.client.model.FoodMealsCreateModel;
import io.swagger.client.model.FoodMealsCreateModelFoods;
import io.swagger.client.model.FoodMealsCreateSuccess;
import io.swagger.client.model.FoodModel;
import io.swagger.client.model.FoodOutputModel;
import io.swagger.client.model.FoodSearchSuccess;
import io.swagger.client.model.FoodSearchSuccessFoods;
import io.swagger.client.model.FoodSearchSuccessOptions;
import io.swagger.client.model.FoodSearchUndefined;
import io.swagger.client.model.FoodServing;
import io.swagger.client.model.FoodsByDateModel;
import io.swagger.client.model.GeoHost;
import io.swagger.client.model.GeoLocation;
import io.swagger.client.model.GetDiscussionThreadByIDNotFound;
import io.swagger.client.model.GetDiscussionThreadByIDSuccess;
import io.swagger.client.model.GetDiscussionThreadByIDSuccessData;
import io.swagger.client.model.GetDiscussionThreadByIDSuccessDataAnswerQuotes;
import io.swagger.client.model.GetDiscussionThreadByIDSuccessDataQuestion;
import io.swagger.client.model.GetDiscussionThreadByIDSuccessDataQuestionUser;
import io.swagger.client.model.GetDiscussionThreadByIDSuccessDataQuestionUserCountry;
import io.swagger.client.model.GetDiscussionThreadByIDSuccessDataQuestionUserProfile;
import io.swagger.client.model.GetDiscussionThreadByIDSuccessDataReplies;
import io.swagger.client.model.GetDiscussionThreadByIDSuccessDataUser;
import io.swagger.client.model.GetDiscussionThreadByIDSuccessDataUserProfile;
import io.swagger.client.model.GetDiscussionsQuestionsBadRequest;
import io.swagger.client.model.GetDiscussionsQuestionsSuccess;
import io.swagger.client.model.GetDiscussionsQuestionsSuccessQuestions;
import io.swagger.client.model.GetDiscussionsTopContributorsSuccess;
import io.swagger.client.model.GetFoodsInMealPlateSuccess;
import io.swagger.client.model.GetLessonsListSuccess;
import io.swagger.client.model.GetLessonsListSuccessStatus;
import io.swagger.client.model.GetLifeCategoriesSuccess;
import io.swagger.client.model.GetLifePostFavouritedSuccess;
import io.swagger.client.model.GetLifeSearchPostsSuccess;
import io.swagger.client.model.GetPreferenceTypes;
import io.swagger.client.model.GetPreferenceTypesBloodGlucose;
import io.swagger.client.model.GetPreferenceTypesHba1c;
import io.swagger.client.model.GetPreferenceTypesHeight;
import io.swagger.client.model.GetPreferenceTypesWaist;
import io.swagger.client.model.GetPreferenceTypesWeight;
import io.swagger.client.model.GetProviderModel;
import io.swagger.client.model.GetResourcesOrDownloads;
import io.swagger.client.model.GetResourcesSuccess;
import io.swagger.client.model.GetSingleLessonSuccess;
import io.swagger.client.model.GetSingleLessonSuccessActionPoints;
import io.swagger.client.model.GetSingleLessonSuccessAnswers;
import io.swagger.client.model.GetSingleLessonSuccessDownloads;
import io.swagger.client.model.GetSingleLessonSuccessQuiz;
import io.swagger.client.model.GetSingleLessonSuccessStartQuestions;
import io.swagger.client.model.GetSingleLessonSuccessStatus;
import io.swagger.client.model.GetSingleLessonSuccessTaken;
import io.swagger.client.model.GetSingleLessonSuccessVideos;
import io.swagger.client.model.GetSingleLessonSuccessVideosVimeo;
import io.swagger.client.model.GetSingleLessonSuccessVideosVimeoAp;
import io.swagger.client.model.GetUserPaidModel;
import io.swagger.client.model.GetUserProgramModel;
import io.swagger.client.model.GettingStartedItem;
import io.swagger.client.model.GettingStartedList;
import io.swagger.client.model.GettingStartedListAllergies;
import io.swagger.client.model.GettingStartedListCountries;
import io.swagger.client.model.GettingStartedListDiabetesTypes;
import io.swagger.client.model.GettingStartedListDietryPreferences;
import io.swagger.client.model.GettingStartedListEthnicities;
import io.swagger.client.model.GettingStartedListGenders;
import io.swagger.client.model.GettingStartedListGoalRelations;
import io.swagger.client.model.GettingStartedListGoals;
import io.swagger.client.model.GettingStartedListHba1cMonths;
import io.swagger.client.model.GettingStartedListLanguages;
import io.swagger.client.model.GettingStartedListOccupations;
import io.swagger.client.model.GettingStartedListRelationships;
import io.swagger.client.model.GettingStartedModel;
import io.swagger.client.model.GettingStartedModelAbout;
import io.swagger.client.model.GettingStartedModelDiabetes;
import io.swagger.client.model.GettingStartedModelLocation;
import io.swagger.client.model.GettingStartedModelLocationSurgery;
import io.swagger.client.model.GoalItem;
import io.swagger.client.model.GraphModel;
import io.swagger.client.model.GraphOverride;
import io.swagger.client.model.HCPGetRequests;
import io.swagger.client.model.HCPRequestCall;
import io.swagger.client.model.HasRedeemed;
import io.swagger.client.model.Hba1cDetail;
import io.swagger.client.model.Hba1cTrackingModel;
import io.swagger.client.model.HcpRegisterModel;
import io.swagger.client.model.HeartRate;
import io.swagger.client.model.HeartRateCollection;
import io.swagger.client.model.HeartRateStats;
import io.swagger.client.model.InitialRegistrationModel;
import io.swagger.client.model.InnerFoodsModel;
import io.swagger.client.model.InsulinCardOutput;
import io.swagger.client.model.InsulinDetail;
import io.swagger.client.model.InsulinTrackingModel;
import io.swagger.client.model.KetonesCardOutput;
import io.swagger.client.model.KetonesCardOutputMissingSettings;
import io.swagger.client.model.KetonesDetailSuccess;
import io.swagger.client.model.KetonesTrackingModel;
import io.swagger.client.model.LessonQuizResultsModel;
import io.swagger.client.model.LessonQuizResultsModelSelectedAnswers;
import io.swagger.client.model.LessonQuizResultsSuccess;
import io.swagger.client.model.LessonRatingEndModel;
import io.swagger.client.model.LessonRatingEndSuccess;
import io.swagger.client.model.LessonRatingStart;
import io.swagger.client.model.LessonRatingStartForbidden;
import io.swagger.client.model.LessonRatingStartModel;
import io.swagger.client.model.LessonRatingStartSuccess;
import io.swagger.client.model.LifeCreatePostCommentModel;
import io.swagger.client.model.LifeCreatePostCommentSuccess;
import io.swagger.client.model.LifeCreatePostCommentSuccessRow;
import io.swagger.client.model.LifeCreatePostCommentSuccessRowComment;
import io.swagger.client.model.LifeCreatePostCommentSuccessRowCommentLikes;
import io.swagger.client.model.LifeCreatePostCommentSuccessRowCommentUser;
import io.swagger.client.model.LifeDeletePostCommentModel;
import io.swagger.client.model.LifeDeletePostCommentSuccess;
import io.swagger.client.model.LifeDeletePostCommentSuccessRows;
import io.swagger.client.model.LifePostCommentLikeModel;
import io.swagger.client.model.LifePostCommentLikeSuccess;
import io.swagger.client.model.LifePostCommentLikeSuccessRows;
import io.swagger.client.model.LifePostCommentsSuccess;
import io.swagger.client.model.LifePostCommentsSuccessComments;
import io.swagger.client.model.LifePostCommentsSuccessLikes;
import io.swagger.client.model.LifePostCommentsSuccessReplies;
import io.swagger.client.model.LifePostCommentsSuccessUser;
import io.swagger.client.model.LifePostCommentsSuccessUser1;
import io.swagger.client.model.LifePostFavouriteModel;
import io.swagger.client.model.LifePostFavouriteSuccess;
import io.swagger.client.model.LifePostNotFound;
import io.swagger.client.model.LifePostSetViewsModel;
import io.swagger.client.model.LifePostSetViewsSuccess;
import io.swagger.client.model.LifeRecommendedPostModel;
import io.swagger.client.model.LifeRecommendedPostsSuccess;
import io.swagger.client.model.LifeRecommendedPostsSuccessMostPopular;
import io.swagger.client.model.LifeRecommendedPostsSuccessRecent;
import io.swagger.client.model.LifeUpdatePostCommentModel;
import io.swagger.client.model.LifeUpdatePostCommentSuccess;
import io.swagger.client.model.ListBloodGlucose;
import io.swagger.client.model.ListBloodGlucoseDropdown;
import io.swagger.client.model.ListBloodGlucoseRanges;
import io.swagger.client.model.ListBloodGlucoseTag;
import io.swagger.client.model.ListConditionModel;
import io.swagger.client.model.ListHba1c;
import io.swagger.client.model.ListHba1cDropdown;
import io.swagger.client.model.ListHcpGoals;
import io.swagger.client.model.ListHcpJobs;
import io.swagger.client.model.ListHcpResources;
import io.swagger.client.model.ListHeight;
import io.swagger.client.model.ListHeightDropdown;
import io.swagger.client.model.ListInsulinTypes;
import io.swagger.client.model.ListMealTypes;
import io.swagger.client.model.ListMedicationFrequencyModel;
import io.swagger.client.model.ListMedicationModel;
import io.swagger.client.model.ListMedicationUnitModel;
import io.swagger.client.model.ListMood;
import io.swagger.client.model.ListMoods;
import io.swagger.client.model.ListNutritionIntakeGoals;
import io.swagger.client.model.ListNutritionPlan;
import io.swagger.client.model.ListPrivacy;
import io.swagger.client.model.ListReportingReasons;
import io.swagger.client.model.ListWaist;
import io.swagger.client.model.ListWaistDropdown;
import io.swagger.client.model.ListWeight;
import io.swagger.client.model.ListWeightDropdown;
import io.swagger.client.model.LocationModel;
import io.swagger.client.model.MealPlateFood;
import io.swagger.client.model.MealTypesModel;
import io.swagger.client.model.MealTypesTotals;
import io.swagger.client.model.MedicationActiveStatus;
import io.swagger.client.model.MedicationCardOutput;
import io.swagger.client.model.MedicationDetailSuccess;
import io.swagger.client.model.MedicationTrackingModel;
import io.swagger.client.model.MindfulnessModel;
import io.swagger.client.model.MissingGlucoseRangePrefModel;
import io.swagger.client.model.MoodCardOutput;
import io.swagger.client.model.MoodDetail;
import io.swagger.client.model.MoodOutputModel;
import io.swagger.client.model.MoodTrackingInputSuccess;
import io.swagger.client.model.MoodTrackingModel;
import io.swagger.client.model.NotificationModel;
import io.swagger.client.model.NotificationSettings;
import io.swagger.client.model.NotificationToken;
import io.swagger.client.model.NotificationsCount;
import io.swagger.client.model.NotificationsModel;
import io.swagger.client.model.NutrientModel;
import io.swagger.client.model.NutritionCardOutput;
import io.swagger.client.model.NutritionDetail;
import io.swagger.client.model.OnboardingStatus;
import io.swagger.client.model.PersonalizedModule;
import io.swagger.client.model.PostTrackingMedicationExists;
import io.swagger.client.model.ProfileBioModel;
import io.swagger.client.model.ProfileGalleryDeleteSuccess;
import io.swagger.client.model.ProfileGalleryGetImagesSuccess;
import io.swagger.client.model.ProfileGalleryUploadNotAllowed;
import io.swagger.client.model.ProfileGalleryUploadSuccess;
import io.swagger.client.model.ProfileGalleryUploadUndefined;
import io.swagger.client.model.ProfileGetNotFound;
import io.swagger.client.model.ProfileGetSuccess;
import io.swagger.client.model.ProfileGetSuccessInformation;
import io.swagger.client.model.ProfileGetSuccessInformationBasic;
import io.swagger.client.model.ProfileGetSuccessInformationBasicProgress;
import io.swagger.client.model.ProfileGetSuccessPrivacy;
import io.swagger.client.model.ProfileGoalsModel;
import io.swagger.client.model.RandomTip;
import io.swagger.client.model.Report;
import io.swagger.client.model.ResetPasswordModel;
import io.swagger.client.model.ResponseFailed;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.SaveDownloadCountModel;
import io.swagger.client.model.SaveDownloadCountSuccess;
import io.swagger.client.model.SettingsGetPrivacySuccess;
import io.swagger.client.model.SettingsModel;
import io.swagger.client.model.SettingsUpdateBloodSugarTargetsModel;
import io.swagger.client.model.SettingsUpdateBloodSugarTargetsModelGlucoseRange;
import io.swagger.client.model.SettingsUpdateBloodSugarTargetsModelTestFrequency;
import io.swagger.client.model.SettingsUpdateHeightModel;
import io.swagger.client.model.SettingsUpdateModel;
import io.swagger.client.model.SettingsUpdateModelGlucoseRange;
import io.swagger.client.model.SettingsUpdateModelNutritionIntakeGoals;
import io.swagger.client.model.SettingsUpdateModelPrivacy;
import io.swagger.client.model.SettingsUpdateNutritionModel;
import io.swagger.client.model.SettingsUpdatePrivacyModel;
import io.swagger.client.model.SettingsUpdateSuccess;
import io.swagger.client.model.SettingsUpdateUnitsModel;
import io.swagger.client.model.SleepCardOutput;
import io.swagger.client.model.SleepDetail;
import io.swagger.client.model.SleepTrackingModel;
import io.swagger.client.model.StreamProfile;
import io.swagger.client.model.StreamUser;
import io.swagger.client.model.SubscriptionHistoryItem;
import io.swagger.client.model.SubscriptionInfo;
import io.swagger.client.model.SubscriptionResponse;
import io.swagger.client.model.Surgery;
import io.swagger.client.model.SurgeryLookupSuccess;
import io.swagger.client.model.SurgeryLookupSuccessSurgeries;
import io.swagger.client.model.SurgeryNotFound;
import io.swagger.client.model.SurgerySearchModel;
import io.swagger.client.model.SyncValues;
import io.swagger.client.model.TestimonialQuestion;
import io.swagger.client.model.Tip;
import io.swagger.client.model.UnauthorizedAccess;
import io.swagger.client.model.UnitPrefModel;
import io.swagger.client.model.UpdateEmail;
import io.swagger.client.model.UpdateHcpProgramSuccess;
import io.swagger.client.model.UploadUserCoverModel;
import io.swagger.client.model.UploadUserCoverSuccess;
import io.swagger.client.model.UploadUserCoverSuccessRows;
import io.swagger.client.model.UserCondition;
import io.swagger.client.model.UserDevice;
import io.swagger.client.model.UserFavouriteFoods;
import io.swagger.client.model.UserGoals;
import io.swagger.client.model.UserGoalsCollection;
import io.swagger.client.model.UserLocation;
import io.swagger.client.model.UserModel;
import io.swagger.client.model.UserModelCountry;
import io.swagger.client.model.UserModelDiabetesType;
import io.swagger.client.model.UserModelGender;
import io.swagger.client.model.UserModelLanguage;
import io.swagger.client.model.UserModelProfileUrl;
import io.swagger.client.model.UserPersonalization;
import io.swagger.client.model.UserStats;
import io.swagger.client.model.UserSurgery;
import io.swagger.client.model.UserWaistHipResponse;
import io.swagger.client.model.VerifyPayment;
import io.swagger.client.model.Voucher;
import io.swagger.client.model.WeekWeightModel;
import io.swagger.client.model.WeightCardOutput;
import io.swagger.client.model.WeightCardOutputMissingSettings;
import io.swagger.client.model.WeightDetail;
import io.swagger.client.model.WeightTrackingModel;
import io.swagger.client.model.WordPressHcpArticle;
import io.swagger.client.model.WordPressHcpCat;
import io.swagger.client.model.WordPressHcpCatCategory;
import io.swagger.client.model.WordPressHcpCatPaging;
import io.swagger.client.model.WordPressHcpCats;
import io.swagger.client.model.WordPressPostModel;
import io.swagger.client.model.WordPressPostModelPostCats;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

/**
 * Every member is static and the builder is the only state, so every caller reads and writes JSON
 * with the same settings. Reading runs deserializeTo* → get*TypeForDeserialization →
 * getGson().fromJson, and writing runs serialize → getGson().toJson.
 */
public class JsonUtil {
    /**
     * The reference is final, but the builder itself is public and mutable, so any code can call
     * more of its methods, for example to register another adapter. Because getGson builds a new
     * Gson from this builder on each call, such a change applies to every later read and write in
     * the program. The static block below finishes before other code can use the field.
     */
    public final static GsonBuilder gsonBuilder = new GsonBuilder();

    static {
        // Without this call, Gson leaves out of its output any field whose value is null. With it,
        // a model field holding null is written as a JSON null. The setting only shapes what
        // serialize produces.
        gsonBuilder.serializeNulls();
        // The pattern controls how Gson's own Date handling writes a Date: a four-digit year,
        // month, day, a literal T, hours, minutes, seconds, milliseconds, and a numeric zone
        // offset such as +0100. Reading does not use this pattern, because the deserializer
        // registered next takes over reading of Date.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        // Only a JsonDeserializer is registered, so this adapter acts on the read side alone. When
        // writing, Gson passes a Date on to its next handler for that type, which is the pattern
        // set above. The registration is for Date.class exactly, so a field declared as a subclass
        // of Date is not routed through it.
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            // Reads the value as milliseconds since the epoch, so a JSON number 1000 becomes a
            // Date one second after the Date built from 0. getAsJsonPrimitive throws
            // IllegalStateException when the element is a JSON object or array. A string primitive
            // is parsed as a number, so "1000" works too, but a string that is not a plain integer
            // makes getAsLong throw NumberFormatException.
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                // new Date(long) stores the count unchanged, and no time zone applies here because
                // an epoch count names the same instant everywhere.
                return new Date(json.getAsJsonPrimitive().getAsLong());
            }
        });
    }

    /**
     * The return type T comes from the caller's assignment and is never checked against cls. For
     * example, List<Account> list = deserializeToList(json, Account.class), given a JSON array of
     * two objects, yields an ArrayList of two Account objects. The top-level JSON must be an
     * array: an object there makes Gson throw JsonSyntaxException. An empty array gives an empty
     * list, and a null jsonString gives null. A null cls throws NullPointerException inside the
     * type lookup.
     */
    public static <T> T deserializeToList(String jsonString, Class cls) {
        // It is the List type from the lookup, not cls itself, that makes Gson build a model
        // instance for each element; with a raw List, every element would come back as Gson's
        // generic map. Date fields inside the elements are read by the epoch-millisecond
        // deserializer from the static block, the same as in a single object.
        return getGson().fromJson(jsonString, getListTypeForDeserialization(cls));
    }

    /**
     * The single-value counterpart of deserializeToList: the top-level JSON is read as one value
     * of the looked-up type. Gson skips JSON fields the model lacks and leaves model fields that
     * are missing from the JSON at their initial values. When the simple name has no branch in
     * getTypeForDeserialization, Gson returns a Map for a JSON object, and assigning that to a
     * model-typed variable throws ClassCastException at the call site.
     */
    public static <T> T deserializeToObject(String jsonString, Class cls) {
        // When the name maps to a model class, a JSON array here makes Gson throw
        // JsonSyntaxException, because it expects an object at the top level.
        return getGson().fromJson(jsonString, getTypeForDeserialization(cls));
    }

    /**
     * Builds a new Gson from the shared builder on every call, with no caching. That is why later
     * builder changes take effect at once, and also why each deserialize or serialize call pays
     * Gson's setup cost. A caller doing many conversions can keep one returned instance, since a
     * Gson instance is thread-safe.
     */
    public static Gson getGson() {
        return gsonBuilder.create();
    }

    /**
     * Maps a class to the Type List<ThatClass> by comparing its simple name, ignoring case,
     * against the 360 names below. The first whole-name match returns, and anything else gets
     * List<Object>. A TypeToken subclass is needed because Java erases generic arguments at run
     * time: only an anonymous subclass of TypeToken<List<X>> keeps X in its supertype, which is
     * where getType reads it.
     */
    public static Type getListTypeForDeserialization(Class cls) {
        // getSimpleName drops the package and any outer class, so the lookup sees only the short
        // name. A nested class Outer.Report gives "Report" and maps to the model Report type, not
        // to Outer.Report. An array class Account[] gives "Account[]", matches nothing, and falls
        // through to List<Object>.
        String className = cls.getSimpleName();

        // Every name below is distinct even ignoring case, so branch order changes only the number
        // of comparisons: a match here costs one, while the last branch costs 360.
        // equalsIgnoreCase rejects strings of a different length before comparing any characters,
        // so most misses are cheap.
        if ("Account".equalsIgnoreCase(className)) {
            // The trailing {} declares an anonymous subclass. Its getType returns the
            // ParameterizedType List<Account>, from which Gson picks ArrayList as the concrete
            // list and Account as the element type.
            return new TypeToken<List<Account>>() {
            }.getType();
        } else if ("ActivityDetail".equalsIgnoreCase(className)) {
            return new TypeToken<List<ActivityDetail>>() {
            }.getType();
        } else if ("ActivityStepsDetail".equalsIgnoreCase(className)) {
            return new TypeToken<List<ActivityStepsDetail>>() {
            }.getType();
        } else if ("UserWaistHipResponse".equalsIgnoreCase(className)) {
            // UserWaistHipResponse sits among the A names in this chain but near the end of the
            // single-object chain. Matching is by whole name, so its position has no effect on the
            // result.
            return new TypeToken<List<UserWaistHipResponse>>() {
            }.getType();
        } else if ("GetUserProgramModel".equalsIgnoreCase(className)) {
            // GetUserProgramModel also has a branch in getTypeForDeserialization, where it follows
            // SettingsModel, so both entry points yield instances of it.
            return new TypeToken<List<GetUserProgramModel>>() {
            }.getType();
        } else if ("ListNutritionPlan".equalsIgnoreCase(className)) {
            // ListNutritionPlan has a branch only in this chain. deserializeToObject with that
            // class falls back to Object and returns Gson's generic map instead.
            return new TypeToken<List<ListNutritionPlan>>() {
            }.getType();
        } else if ("ActivityStepsModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<ActivityStepsModel>>() {
            }.getType();
        } else if ("ActivityTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<ActivityTrackingModel>>() {
            }.getType();
        } else if ("AddProgress".equalsIgnoreCase(className)) {
            return new TypeToken<List<AddProgress>>() {
            }.getType();
        } else if ("AllSettings".equalsIgnoreCase(className)) {
            return new TypeToken<List<AllSettings>>() {
            }.getType();
        } else if ("AppOnboarding".equalsIgnoreCase(className)) {
            return new TypeToken<List<AppOnboarding>>() {
            }.getType();
        } else if ("AuthenticationFail".equalsIgnoreCase(className)) {
            return new TypeToken<List<AuthenticationFail>>() {
            }.getType();
        } else if ("AuthenticationModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<AuthenticationModel>>() {
            }.getType();
        } else if ("AuthenticationUndefined".equalsIgnoreCase(className)) {
            return new TypeToken<List<AuthenticationUndefined>>() {
            }.getType();
        } else if ("BgTagModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<BgTagModel>>() {
            }.getType();
        } else if ("BgTestingIntervals".equalsIgnoreCase(className)) {
            return new TypeToken<List<BgTestingIntervals>>() {
            }.getType();
        } else if ("BloodGlucoseCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<List<BloodGlucoseCardOutput>>() {
            }.getType();
        } else if ("BloodGlucoseCardOutputMissingSettings".equalsIgnoreCase(className)) {
            // A class named BloodGlucoseCardOutput never reaches this branch, and this name never
            // reaches that one, because the comparison covers the whole string and never a prefix.
            // Each longer name needs its own branch.
            return new TypeToken<List<BloodGlucoseCardOutputMissingSettings>>() {
            }.getType();
        } else if ("BloodGlucoseDetail".equalsIgnoreCase(className)) {
            return new TypeToken<List<BloodGlucoseDetail>>() {
            }.getType();
        } else if ("BloodGlucoseTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<BloodGlucoseTrackingModel>>() {
            }.getType();
        } else if ("BloodPressureCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<List<BloodPressureCardOutput>>() {
            }.getType();
        } else if ("BloodPressureDetail".equalsIgnoreCase(className)) {
            return new TypeToken<List<BloodPressureDetail>>() {
            }.getType();
        } else if ("BloodPressureTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<BloodPressureTrackingModel>>() {
            }.getType();
        } else if ("BonusModule".equalsIgnoreCase(className)) {
            return new TypeToken<List<BonusModule>>() {
            }.getType();
        } else if ("CalendarDates".equalsIgnoreCase(className)) {
            return new TypeToken<List<CalendarDates>>() {
            }.getType();
        } else if ("CardOrderItem".equalsIgnoreCase(className)) {
            return new TypeToken<List<CardOrderItem>>() {
            }.getType();
        } else if ("ChangePassword".equalsIgnoreCase(className)) {
            return new TypeToken<List<ChangePassword>>() {
            }.getType();
        } else if ("ChangeProfilePictureModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<ChangeProfilePictureModel>>() {
            }.getType();
        } else if ("ChangeProfilePictureSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<ChangeProfilePictureSuccess>>() {
            }.getType();
        } else if ("CheckEmailExistsModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<CheckEmailExistsModel>>() {
            }.getType();
        } else if ("CheckEmailFail".equalsIgnoreCase(className)) {
            return new TypeToken<List<CheckEmailFail>>() {
            }.getType();
        } else if ("CheckEmailSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<CheckEmailSuccess>>() {
            }.getType();
        } else if ("CheckInStatus".equalsIgnoreCase(className)) {
            return new TypeToken<List<CheckInStatus>>() {
            }.getType();
        } else if ("CholesterolCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<List<CholesterolCardOutput>>() {
            }.getType();
        } else if ("CholesterolCardOutputMissingSettings".equalsIgnoreCase(className)) {
            return new TypeToken<List<CholesterolCardOutputMissingSettings>>() {
            }.getType();
        } else if ("CholesterolDetail".equalsIgnoreCase(className)) {
            return new TypeToken<List<CholesterolDetail>>() {
            }.getType();
        } else if ("CholesterolTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<CholesterolTrackingModel>>() {
            }.getType();
        } else if ("CoachingModuleBookingModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<CoachingModuleBookingModel>>() {
            }.getType();
        } else if ("CoachingModuleModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<CoachingModuleModel>>() {
            }.getType();
        } else if ("CreateDiscussionThreadModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<CreateDiscussionThreadModel>>() {
            }.getType();
        } else if ("CreateDiscussionThreadSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<CreateDiscussionThreadSuccess>>() {
            }.getType();
        } else if ("DeleteBloodPressureReadingFail".equalsIgnoreCase(className)) {
            return new TypeToken<List<DeleteBloodPressureReadingFail>>() {
            }.getType();
        } else if ("DeleteDiscussionReplyForbidden".equalsIgnoreCase(className)) {
            return new TypeToken<List<DeleteDiscussionReplyForbidden>>() {
            }.getType();
        } else if ("DeleteDiscussionReplySuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<DeleteDiscussionReplySuccess>>() {
            }.getType();
        } else if ("DeleteDiscussionThreadByIDFailed".equalsIgnoreCase(className)) {
            return new TypeToken<List<DeleteDiscussionThreadByIDFailed>>() {
            }.getType();
        } else if ("DeleteDiscussionThreadByIDForbidden".equalsIgnoreCase(className)) {
            return new TypeToken<List<DeleteDiscussionThreadByIDForbidden>>() {
            }.getType();
        } else if ("DeleteDiscussionThreadByIDSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<DeleteDiscussionThreadByIDSuccess>>() {
            }.getType();
        } else if ("DeleteSleepReadingFail".equalsIgnoreCase(className)) {
            return new TypeToken<List<DeleteSleepReadingFail>>() {
            }.getType();
        } else if ("DeleteWeightReadingFail".equalsIgnoreCase(className)) {
            return new TypeToken<List<DeleteWeightReadingFail>>() {
            }.getType();
        } else if ("Device".equalsIgnoreCase(className)) {
            return new TypeToken<List<Device>>() {
            }.getType();
        } else if ("DeviceSync".equalsIgnoreCase(className)) {
            return new TypeToken<List<DeviceSync>>() {
            }.getType();
        } else if ("DeviceTrackingType".equalsIgnoreCase(className)) {
            return new TypeToken<List<DeviceTrackingType>>() {
            }.getType();
        } else if ("DeviceType".equalsIgnoreCase(className)) {
            return new TypeToken<List<DeviceType>>() {
            }.getType();
        } else if ("DiabetesTypes".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiabetesTypes>>() {
            }.getType();
        } else if ("DiscussionReplyCreateModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionReplyCreateModel>>() {
            }.getType();
        } else if ("DiscussionReplyCreateModelReplies".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionReplyCreateModelReplies>>() {
            }.getType();
        } else if ("DiscussionReplyCreateSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionReplyCreateSuccess>>() {
            }.getType();
        } else if ("DiscussionReplyCreateSuccessLastId".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionReplyCreateSuccessLastId>>() {
            }.getType();
        } else if ("DiscussionReplyCreateSuccessLastIdAnswerQuotes".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionReplyCreateSuccessLastIdAnswerQuotes>>() {
            }.getType();
        } else if ("DiscussionReplyCreateSuccessLastIdUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionReplyCreateSuccessLastIdUser>>() {
            }.getType();
        } else if ("DiscussionReplyCreateSuccessLastIdUserProfile".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionReplyCreateSuccessLastIdUserProfile>>() {
            }.getType();
        } else if ("DiscussionReplyLikeModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionReplyLikeModel>>() {
            }.getType();
        } else if ("DiscussionReplyLikeSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionReplyLikeSuccess>>() {
            }.getType();
        } else if ("DiscussionReplyNotFound".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionReplyNotFound>>() {
            }.getType();
        } else if ("DiscussionReplyUpdateForbidden".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionReplyUpdateForbidden>>() {
            }.getType();
        } else if ("DiscussionReplyUpdateModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionReplyUpdateModel>>() {
            }.getType();
        } else if ("DiscussionReplyUpdateSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionReplyUpdateSuccess>>() {
            }.getType();
        } else if ("DiscussionThreadLikeModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionThreadLikeModel>>() {
            }.getType();
        } else if ("DiscussionThreadLikeSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionThreadLikeSuccess>>() {
            }.getType();
        } else if ("DiscussionThreadNotFound".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionThreadNotFound>>() {
            }.getType();
        } else if ("DiscussionThreadUpdateForbidden".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionThreadUpdateForbidden>>() {
            }.getType();
        } else if ("DiscussionThreadUpdateModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionThreadUpdateModel>>() {
            }.getType();
        } else if ("DiscussionThreadUpdateSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<DiscussionThreadUpdateSuccess>>() {
            }.getType();
        } else if ("Faq".equalsIgnoreCase(className)) {
            return new TypeToken<List<Faq>>() {
            }.getType();
        } else if ("FaqCategory".equalsIgnoreCase(className)) {
            return new TypeToken<List<FaqCategory>>() {
            }.getType();
        } else if ("FollowersFollowForbidden".equalsIgnoreCase(className)) {
            return new TypeToken<List<FollowersFollowForbidden>>() {
            }.getType();
        } else if ("FollowersFollowModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<FollowersFollowModel>>() {
            }.getType();
        } else if ("FollowersFollowNotFound".equalsIgnoreCase(className)) {
            return new TypeToken<List<FollowersFollowNotFound>>() {
            }.getType();
        } else if ("FollowersFollowSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<FollowersFollowSuccess>>() {
            }.getType();
        } else if ("FollowersGetSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<FollowersGetSuccess>>() {
            }.getType();
        } else if ("FoodByIdSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodByIdSuccess>>() {
            }.getType();
        } else if ("FoodByIdSuccessFood".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodByIdSuccessFood>>() {
            }.getType();
        } else if ("FoodByIdUndefined".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodByIdUndefined>>() {
            }.getType();
        } else if ("FoodCreateModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodCreateModel>>() {
            }.getType();
        } else if ("FoodCreateSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodCreateSuccess>>() {
            }.getType();
        } else if ("FoodDetailModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodDetailModel>>() {
            }.getType();
        } else if ("FoodEditModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodEditModel>>() {
            }.getType();
        } else if ("FoodEditSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodEditSuccess>>() {
            }.getType();
        } else if ("FoodMealAllSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodMealAllSuccess>>() {
            }.getType();
        } else if ("FoodMealRemoveSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodMealRemoveSuccess>>() {
            }.getType();
        } else if ("SubscriptionHistoryItem".equalsIgnoreCase(className)) {
            // SubscriptionHistoryItem sits between two FoodMealRemove names here, and it also has
            // a branch near the end of the single-object chain, so both entry points produce it.
            return new TypeToken<List<SubscriptionHistoryItem>>() {
            }.getType();
        } else if ("FoodMealRemoveUndefined".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodMealRemoveUndefined>>() {
            }.getType();
        } else if ("FoodMealsCreateModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodMealsCreateModel>>() {
            }.getType();
        } else if ("FoodMealsCreateModelFoods".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodMealsCreateModelFoods>>() {
            }.getType();
        } else if ("FoodMealsCreateSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodMealsCreateSuccess>>() {
            }.getType();
        } else if ("FoodModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodModel>>() {
            }.getType();
        } else if ("FoodOutputModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodOutputModel>>() {
            }.getType();
        } else if ("FoodSearchSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodSearchSuccess>>() {
            }.getType();
        } else if ("FoodSearchSuccessFoods".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodSearchSuccessFoods>>() {
            }.getType();
        } else if ("FoodSearchSuccessOptions".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodSearchSuccessOptions>>() {
            }.getType();
        } else if ("FoodSearchUndefined".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodSearchUndefined>>() {
            }.getType();
        } else if ("FoodServing".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodServing>>() {
            }.getType();
        } else if ("FoodsByDateModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<FoodsByDateModel>>() {
            }.getType();
        } else if ("GeoHost".equalsIgnoreCase(className)) {
            return new TypeToken<List<GeoHost>>() {
            }.getType();
        } else if ("GeoLocation".equalsIgnoreCase(className)) {
            return new TypeToken<List<GeoLocation>>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDNotFound".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetDiscussionThreadByIDNotFound>>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetDiscussionThreadByIDSuccess>>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessData".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetDiscussionThreadByIDSuccessData>>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessDataAnswerQuotes".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetDiscussionThreadByIDSuccessDataAnswerQuotes>>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessDataQuestion".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetDiscussionThreadByIDSuccessDataQuestion>>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessDataQuestionUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetDiscussionThreadByIDSuccessDataQuestionUser>>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessDataQuestionUserCountry".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetDiscussionThreadByIDSuccessDataQuestionUserCountry>>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessDataQuestionUserProfile".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetDiscussionThreadByIDSuccessDataQuestionUserProfile>>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessDataReplies".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetDiscussionThreadByIDSuccessDataReplies>>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessDataUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetDiscussionThreadByIDSuccessDataUser>>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessDataUserProfile".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetDiscussionThreadByIDSuccessDataUserProfile>>() {
            }.getType();
        } else if ("GetDiscussionsQuestionsBadRequest".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetDiscussionsQuestionsBadRequest>>() {
            }.getType();
        } else if ("GetDiscussionsQuestionsSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetDiscussionsQuestionsSuccess>>() {
            }.getType();
        } else if ("GetDiscussionsQuestionsSuccessQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetDiscussionsQuestionsSuccessQuestions>>() {
            }.getType();
        } else if ("GetDiscussionsTopContributorsSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetDiscussionsTopContributorsSuccess>>() {
            }.getType();
        } else if ("GetFoodsInMealPlateSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetFoodsInMealPlateSuccess>>() {
            }.getType();
        } else if ("GetLessonsListSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetLessonsListSuccess>>() {
            }.getType();
        } else if ("GetLessonsListSuccessStatus".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetLessonsListSuccessStatus>>() {
            }.getType();
        } else if ("GetLifeCategoriesSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetLifeCategoriesSuccess>>() {
            }.getType();
        } else if ("GetLifePostFavouritedSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetLifePostFavouritedSuccess>>() {
            }.getType();
        } else if ("GetLifeSearchPostsSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetLifeSearchPostsSuccess>>() {
            }.getType();
        } else if ("GetPreferenceTypes".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetPreferenceTypes>>() {
            }.getType();
        } else if ("GetPreferenceTypesBloodGlucose".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetPreferenceTypesBloodGlucose>>() {
            }.getType();
        } else if ("GetPreferenceTypesHba1c".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetPreferenceTypesHba1c>>() {
            }.getType();
        } else if ("GetPreferenceTypesHeight".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetPreferenceTypesHeight>>() {
            }.getType();
        } else if ("GetPreferenceTypesWaist".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetPreferenceTypesWaist>>() {
            }.getType();
        } else if ("GetPreferenceTypesWeight".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetPreferenceTypesWeight>>() {
            }.getType();
        } else if ("GetProviderModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetProviderModel>>() {
            }.getType();
        } else if ("GetResourcesOrDownloads".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetResourcesOrDownloads>>() {
            }.getType();
        } else if ("GetResourcesSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetResourcesSuccess>>() {
            }.getType();
        } else if ("GettingStartedItem".equalsIgnoreCase(className)) {
            // GettingStartedItem has a branch only in this chain. For a single object of this
            // class, getTypeForDeserialization returns Object.
            return new TypeToken<List<GettingStartedItem>>() {
            }.getType();
        } else if ("Tip".equalsIgnoreCase(className)) {
            // Tip and RandomTip are separate whole-name branches. Tip exists only in this chain,
            // while RandomTip has a branch in both.
            return new TypeToken<List<Tip>>() {
            }.getType();
        } else if ("GetSingleLessonSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetSingleLessonSuccess>>() {
            }.getType();
        } else if ("GetSingleLessonSuccessActionPoints".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetSingleLessonSuccessActionPoints>>() {
            }.getType();
        } else if ("GetSingleLessonSuccessAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetSingleLessonSuccessAnswers>>() {
            }.getType();
        } else if ("GetSingleLessonSuccessDownloads".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetSingleLessonSuccessDownloads>>() {
            }.getType();
        } else if ("GetSingleLessonSuccessQuiz".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetSingleLessonSuccessQuiz>>() {
            }.getType();
        } else if ("GetSingleLessonSuccessStartQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetSingleLessonSuccessStartQuestions>>() {
            }.getType();
        } else if ("GetSingleLessonSuccessStatus".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetSingleLessonSuccessStatus>>() {
            }.getType();
        } else if ("GetSingleLessonSuccessTaken".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetSingleLessonSuccessTaken>>() {
            }.getType();
        } else if ("GetSingleLessonSuccessVideos".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetSingleLessonSuccessVideos>>() {
            }.getType();
        } else if ("GetSingleLessonSuccessVideosVimeo".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetSingleLessonSuccessVideosVimeo>>() {
            }.getType();
        } else if ("GetSingleLessonSuccessVideosVimeoAp".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetSingleLessonSuccessVideosVimeoAp>>() {
            }.getType();
        } else if ("GetUserPaidModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<GetUserPaidModel>>() {
            }.getType();
        } else if ("GettingStartedList".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedList>>() {
            }.getType();
        } else if ("GettingStartedListAllergies".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedListAllergies>>() {
            }.getType();
        } else if ("GettingStartedListCountries".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedListCountries>>() {
            }.getType();
        } else if ("GettingStartedListDiabetesTypes".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedListDiabetesTypes>>() {
            }.getType();
        } else if ("GettingStartedListDietryPreferences".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedListDietryPreferences>>() {
            }.getType();
        } else if ("GettingStartedListEthnicities".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedListEthnicities>>() {
            }.getType();
        } else if ("GettingStartedListGenders".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedListGenders>>() {
            }.getType();
        } else if ("GettingStartedListGoalRelations".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedListGoalRelations>>() {
            }.getType();
        } else if ("GettingStartedListGoals".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedListGoals>>() {
            }.getType();
        } else if ("GettingStartedListHba1cMonths".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedListHba1cMonths>>() {
            }.getType();
        } else if ("GettingStartedListLanguages".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedListLanguages>>() {
            }.getType();
        } else if ("GettingStartedListOccupations".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedListOccupations>>() {
            }.getType();
        } else if ("GettingStartedListRelationships".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedListRelationships>>() {
            }.getType();
        } else if ("GettingStartedModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedModel>>() {
            }.getType();
        } else if ("GettingStartedModelAbout".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedModelAbout>>() {
            }.getType();
        } else if ("GettingStartedModelDiabetes".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedModelDiabetes>>() {
            }.getType();
        } else if ("GettingStartedModelLocation".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedModelLocation>>() {
            }.getType();
        } else if ("GettingStartedModelLocationSurgery".equalsIgnoreCase(className)) {
            return new TypeToken<List<GettingStartedModelLocationSurgery>>() {
            }.getType();
        } else if ("GoalItem".equalsIgnoreCase(className)) {
            return new TypeToken<List<GoalItem>>() {
            }.getType();
        } else if ("GraphModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<GraphModel>>() {
            }.getType();
        } else if ("GraphOverride".equalsIgnoreCase(className)) {
            return new TypeToken<List<GraphOverride>>() {
            }.getType();
        } else if ("HCPGetRequests".equalsIgnoreCase(className)) {
            // Because case is ignored, a class whose simple name is spelled HcpGetRequests lands
            // here as well. Likewise, the HcpRegisterModel branch below accepts HCPRegisterModel.
            // Only letter case may differ.
            return new TypeToken<List<HCPGetRequests>>() {
            }.getType();
        } else if ("HCPRequestCall".equalsIgnoreCase(className)) {
            return new TypeToken<List<HCPRequestCall>>() {
            }.getType();
        } else if ("HasRedeemed".equalsIgnoreCase(className)) {
            return new TypeToken<List<HasRedeemed>>() {
            }.getType();
        } else if ("Hba1cDetail".equalsIgnoreCase(className)) {
            return new TypeToken<List<Hba1cDetail>>() {
            }.getType();
        } else if ("Hba1cTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<Hba1cTrackingModel>>() {
            }.getType();
        } else if ("HcpRegisterModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<HcpRegisterModel>>() {
            }.getType();
        } else if ("HeartRate".equalsIgnoreCase(className)) {
            return new TypeToken<List<HeartRate>>() {
            }.getType();
        } else if ("HeartRateCollection".equalsIgnoreCase(className)) {
            return new TypeToken<List<HeartRateCollection>>() {
            }.getType();
        } else if ("HeartRateStats".equalsIgnoreCase(className)) {
            return new TypeToken<List<HeartRateStats>>() {
            }.getType();
        } else if ("InitialRegistrationModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<InitialRegistrationModel>>() {
            }.getType();
        } else if ("InnerFoodsModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<InnerFoodsModel>>() {
            }.getType();
        } else if ("InsulinCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<List<InsulinCardOutput>>() {
            }.getType();
        } else if ("InsulinDetail".equalsIgnoreCase(className)) {
            return new TypeToken<List<InsulinDetail>>() {
            }.getType();
        } else if ("InsulinTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<InsulinTrackingModel>>() {
            }.getType();
        } else if ("KetonesCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<List<KetonesCardOutput>>() {
            }.getType();
        } else if ("KetonesCardOutputMissingSettings".equalsIgnoreCase(className)) {
            return new TypeToken<List<KetonesCardOutputMissingSettings>>() {
            }.getType();
        } else if ("KetonesDetailSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<KetonesDetailSuccess>>() {
            }.getType();
        } else if ("KetonesTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<KetonesTrackingModel>>() {
            }.getType();
        } else if ("LessonQuizResultsModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<LessonQuizResultsModel>>() {
            }.getType();
        } else if ("LessonQuizResultsModelSelectedAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<List<LessonQuizResultsModelSelectedAnswers>>() {
            }.getType();
        } else if ("LessonQuizResultsSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<LessonQuizResultsSuccess>>() {
            }.getType();
        } else if ("LessonRatingEndModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<LessonRatingEndModel>>() {
            }.getType();
        } else if ("LessonRatingEndSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<LessonRatingEndSuccess>>() {
            }.getType();
        } else if ("LessonRatingStart".equalsIgnoreCase(className)) {
            return new TypeToken<List<LessonRatingStart>>() {
            }.getType();
        } else if ("LessonRatingStartForbidden".equalsIgnoreCase(className)) {
            return new TypeToken<List<LessonRatingStartForbidden>>() {
            }.getType();
        } else if ("LessonRatingStartModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<LessonRatingStartModel>>() {
            }.getType();
        } else if ("LessonRatingStartSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<LessonRatingStartSuccess>>() {
            }.getType();
        } else if ("LifeCreatePostCommentModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifeCreatePostCommentModel>>() {
            }.getType();
        } else if ("LifeCreatePostCommentSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifeCreatePostCommentSuccess>>() {
            }.getType();
        } else if ("LifeCreatePostCommentSuccessRow".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifeCreatePostCommentSuccessRow>>() {
            }.getType();
        } else if ("LifeCreatePostCommentSuccessRowComment".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifeCreatePostCommentSuccessRowComment>>() {
            }.getType();
        } else if ("LifeCreatePostCommentSuccessRowCommentLikes".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifeCreatePostCommentSuccessRowCommentLikes>>() {
            }.getType();
        } else if ("LifeCreatePostCommentSuccessRowCommentUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifeCreatePostCommentSuccessRowCommentUser>>() {
            }.getType();
        } else if ("LifeDeletePostCommentModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifeDeletePostCommentModel>>() {
            }.getType();
        } else if ("LifeDeletePostCommentSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifeDeletePostCommentSuccess>>() {
            }.getType();
        } else if ("LifeDeletePostCommentSuccessRows".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifeDeletePostCommentSuccessRows>>() {
            }.getType();
        } else if ("LifePostCommentLikeModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifePostCommentLikeModel>>() {
            }.getType();
        } else if ("LifePostCommentLikeSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifePostCommentLikeSuccess>>() {
            }.getType();
        } else if ("LifePostCommentLikeSuccessRows".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifePostCommentLikeSuccessRows>>() {
            }.getType();
        } else if ("LifePostCommentsSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifePostCommentsSuccess>>() {
            }.getType();
        } else if ("LifePostCommentsSuccessComments".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifePostCommentsSuccessComments>>() {
            }.getType();
        } else if ("LifePostCommentsSuccessLikes".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifePostCommentsSuccessLikes>>() {
            }.getType();
        } else if ("LifePostCommentsSuccessReplies".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifePostCommentsSuccessReplies>>() {
            }.getType();
        } else if ("LifePostCommentsSuccessUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifePostCommentsSuccessUser>>() {
            }.getType();
        } else if ("LifePostCommentsSuccessUser1".equalsIgnoreCase(className)) {
            // Digits compare literally, so LifePostCommentsSuccessUser and
            // LifePostCommentsSuccessUser1 each match only their own branch.
            return new TypeToken<List<LifePostCommentsSuccessUser1>>() {
            }.getType();
        } else if ("LifePostFavouriteModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifePostFavouriteModel>>() {
            }.getType();
        } else if ("LifePostFavouriteSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifePostFavouriteSuccess>>() {
            }.getType();
        } else if ("LifePostNotFound".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifePostNotFound>>() {
            }.getType();
        } else if ("LifePostSetViewsModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifePostSetViewsModel>>() {
            }.getType();
        } else if ("LifePostSetViewsSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifePostSetViewsSuccess>>() {
            }.getType();
        } else if ("LifeRecommendedPostModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifeRecommendedPostModel>>() {
            }.getType();
        } else if ("LifeRecommendedPostsSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifeRecommendedPostsSuccess>>() {
            }.getType();
        } else if ("LifeRecommendedPostsSuccessMostPopular".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifeRecommendedPostsSuccessMostPopular>>() {
            }.getType();
        } else if ("LifeRecommendedPostsSuccessRecent".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifeRecommendedPostsSuccessRecent>>() {
            }.getType();
        } else if ("LifeUpdatePostCommentModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifeUpdatePostCommentModel>>() {
            }.getType();
        } else if ("LifeUpdatePostCommentSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<LifeUpdatePostCommentSuccess>>() {
            }.getType();
        } else if ("ListBloodGlucose".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListBloodGlucose>>() {
            }.getType();
        } else if ("ListBloodGlucoseDropdown".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListBloodGlucoseDropdown>>() {
            }.getType();
        } else if ("ListBloodGlucoseRanges".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListBloodGlucoseRanges>>() {
            }.getType();
        } else if ("ListBloodGlucoseTag".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListBloodGlucoseTag>>() {
            }.getType();
        } else if ("ListConditionModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListConditionModel>>() {
            }.getType();
        } else if ("ListHba1c".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListHba1c>>() {
            }.getType();
        } else if ("ListHba1cDropdown".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListHba1cDropdown>>() {
            }.getType();
        } else if ("ListHcpGoals".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListHcpGoals>>() {
            }.getType();
        } else if ("ListHcpJobs".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListHcpJobs>>() {
            }.getType();
        } else if ("ListHcpResources".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListHcpResources>>() {
            }.getType();
        } else if ("ListHeight".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListHeight>>() {
            }.getType();
        } else if ("ListHeightDropdown".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListHeightDropdown>>() {
            }.getType();
        } else if ("ListInsulinTypes".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListInsulinTypes>>() {
            }.getType();
        } else if ("ListMealTypes".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListMealTypes>>() {
            }.getType();
        } else if ("ListMedicationFrequencyModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListMedicationFrequencyModel>>() {
            }.getType();
        } else if ("ListMedicationModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListMedicationModel>>() {
            }.getType();
        } else if ("ListMedicationUnitModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListMedicationUnitModel>>() {
            }.getType();
        } else if ("ListMood".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListMood>>() {
            }.getType();
        } else if ("ListMoods".equalsIgnoreCase(className)) {
            // ListMood and ListMoods differ by one trailing letter, so each class reaches only its
            // own branch.
            return new TypeToken<List<ListMoods>>() {
            }.getType();
        } else if ("ListNutritionIntakeGoals".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListNutritionIntakeGoals>>() {
            }.getType();
        } else if ("ListPrivacy".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListPrivacy>>() {
            }.getType();
        } else if ("ListReportingReasons".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListReportingReasons>>() {
            }.getType();
        } else if ("ListWaist".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListWaist>>() {
            }.getType();
        } else if ("ListWaistDropdown".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListWaistDropdown>>() {
            }.getType();
        } else if ("ListWeight".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListWeight>>() {
            }.getType();
        } else if ("ListWeightDropdown".equalsIgnoreCase(className)) {
            return new TypeToken<List<ListWeightDropdown>>() {
            }.getType();
        } else if ("LocationModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<LocationModel>>() {
            }.getType();
        } else if ("MealPlateFood".equalsIgnoreCase(className)) {
            return new TypeToken<List<MealPlateFood>>() {
            }.getType();
        } else if ("MealTypesModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<MealTypesModel>>() {
            }.getType();
        } else if ("MealTypesTotals".equalsIgnoreCase(className)) {
            return new TypeToken<List<MealTypesTotals>>() {
            }.getType();
        } else if ("MedicationActiveStatus".equalsIgnoreCase(className)) {
            return new TypeToken<List<MedicationActiveStatus>>() {
            }.getType();
        } else if ("MedicationCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<List<MedicationCardOutput>>() {
            }.getType();
        } else if ("MedicationDetailSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<MedicationDetailSuccess>>() {
            }.getType();
        } else if ("MedicationTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<MedicationTrackingModel>>() {
            }.getType();
        } else if ("MindfulnessModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<MindfulnessModel>>() {
            }.getType();
        } else if ("MissingGlucoseRangePrefModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<MissingGlucoseRangePrefModel>>() {
            }.getType();
        } else if ("MoodCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<List<MoodCardOutput>>() {
            }.getType();
        } else if ("MoodDetail".equalsIgnoreCase(className)) {
            return new TypeToken<List<MoodDetail>>() {
            }.getType();
        } else if ("MoodOutputModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<MoodOutputModel>>() {
            }.getType();
        } else if ("MoodTrackingInputSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<MoodTrackingInputSuccess>>() {
            }.getType();
        } else if ("MoodTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<MoodTrackingModel>>() {
            }.getType();
        } else if ("NotificationModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<NotificationModel>>() {
            }.getType();
        } else if ("NotificationSettings".equalsIgnoreCase(className)) {
            return new TypeToken<List<NotificationSettings>>() {
            }.getType();
        } else if ("NotificationToken".equalsIgnoreCase(className)) {
            return new TypeToken<List<NotificationToken>>() {
            }.getType();
        } else if ("NotificationsCount".equalsIgnoreCase(className)) {
            return new TypeToken<List<NotificationsCount>>() {
            }.getType();
        } else if ("NotificationsModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<NotificationsModel>>() {
            }.getType();
        } else if ("NutrientModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<NutrientModel>>() {
            }.getType();
        } else if ("NutritionCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<List<NutritionCardOutput>>() {
            }.getType();
        } else if ("NutritionDetail".equalsIgnoreCase(className)) {
            return new TypeToken<List<NutritionDetail>>() {
            }.getType();
        } else if ("OnboardingStatus".equalsIgnoreCase(className)) {
            return new TypeToken<List<OnboardingStatus>>() {
            }.getType();
        } else if ("PersonalizedModule".equalsIgnoreCase(className)) {
            return new TypeToken<List<PersonalizedModule>>() {
            }.getType();
        } else if ("PostTrackingMedicationExists".equalsIgnoreCase(className)) {
            return new TypeToken<List<PostTrackingMedicationExists>>() {
            }.getType();
        } else if ("ProfileBioModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<ProfileBioModel>>() {
            }.getType();
        } else if ("ProfileGalleryDeleteSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<ProfileGalleryDeleteSuccess>>() {
            }.getType();
        } else if ("ProfileGalleryGetImagesSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<ProfileGalleryGetImagesSuccess>>() {
            }.getType();
        } else if ("ProfileGalleryUploadNotAllowed".equalsIgnoreCase(className)) {
            return new TypeToken<List<ProfileGalleryUploadNotAllowed>>() {
            }.getType();
        } else if ("ProfileGalleryUploadSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<ProfileGalleryUploadSuccess>>() {
            }.getType();
        } else if ("ProfileGalleryUploadUndefined".equalsIgnoreCase(className)) {
            return new TypeToken<List<ProfileGalleryUploadUndefined>>() {
            }.getType();
        } else if ("ProfileGetNotFound".equalsIgnoreCase(className)) {
            return new TypeToken<List<ProfileGetNotFound>>() {
            }.getType();
        } else if ("ProfileGetSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<ProfileGetSuccess>>() {
            }.getType();
        } else if ("ProfileGetSuccessInformation".equalsIgnoreCase(className)) {
            return new TypeToken<List<ProfileGetSuccessInformation>>() {
            }.getType();
        } else if ("ProfileGetSuccessInformationBasic".equalsIgnoreCase(className)) {
            return new TypeToken<List<ProfileGetSuccessInformationBasic>>() {
            }.getType();
        } else if ("ProfileGetSuccessInformationBasicProgress".equalsIgnoreCase(className)) {
            return new TypeToken<List<ProfileGetSuccessInformationBasicProgress>>() {
            }.getType();
        } else if ("ProfileGetSuccessPrivacy".equalsIgnoreCase(className)) {
            return new TypeToken<List<ProfileGetSuccessPrivacy>>() {
            }.getType();
        } else if ("ProfileGoalsModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<ProfileGoalsModel>>() {
            }.getType();
        } else if ("RandomTip".equalsIgnoreCase(className)) {
            return new TypeToken<List<RandomTip>>() {
            }.getType();
        } else if ("Report".equalsIgnoreCase(className)) {
            return new TypeToken<List<Report>>() {
            }.getType();
        } else if ("ResetPasswordModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResetPasswordModel>>() {
            }.getType();
        } else if ("ResponseFailed".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseFailed>>() {
            }.getType();
        } else if ("ResponseSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<ResponseSuccess>>() {
            }.getType();
        } else if ("SaveDownloadCountModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<SaveDownloadCountModel>>() {
            }.getType();
        } else if ("SaveDownloadCountSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<SaveDownloadCountSuccess>>() {
            }.getType();
        } else if ("SettingsGetPrivacySuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<SettingsGetPrivacySuccess>>() {
            }.getType();
        } else if ("SettingsModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<SettingsModel>>() {
            }.getType();
        } else if ("SettingsUpdateBloodSugarTargetsModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<SettingsUpdateBloodSugarTargetsModel>>() {
            }.getType();
        } else if ("SettingsUpdateBloodSugarTargetsModelGlucoseRange".equalsIgnoreCase(className)) {
            return new TypeToken<List<SettingsUpdateBloodSugarTargetsModelGlucoseRange>>() {
            }.getType();
        } else if ("SettingsUpdateBloodSugarTargetsModelTestFrequency".equalsIgnoreCase(className)) {
            return new TypeToken<List<SettingsUpdateBloodSugarTargetsModelTestFrequency>>() {
            }.getType();
        } else if ("SettingsUpdateHeightModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<SettingsUpdateHeightModel>>() {
            }.getType();
        } else if ("SettingsUpdateModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<SettingsUpdateModel>>() {
            }.getType();
        } else if ("SettingsUpdateModelGlucoseRange".equalsIgnoreCase(className)) {
            return new TypeToken<List<SettingsUpdateModelGlucoseRange>>() {
            }.getType();
        } else if ("SettingsUpdateModelNutritionIntakeGoals".equalsIgnoreCase(className)) {
            return new TypeToken<List<SettingsUpdateModelNutritionIntakeGoals>>() {
            }.getType();
        } else if ("SettingsUpdateModelPrivacy".equalsIgnoreCase(className)) {
            return new TypeToken<List<SettingsUpdateModelPrivacy>>() {
            }.getType();
        } else if ("SettingsUpdateNutritionModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<SettingsUpdateNutritionModel>>() {
            }.getType();
        } else if ("SettingsUpdatePrivacyModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<SettingsUpdatePrivacyModel>>() {
            }.getType();
        } else if ("SettingsUpdateSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<SettingsUpdateSuccess>>() {
            }.getType();
        } else if ("SettingsUpdateUnitsModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<SettingsUpdateUnitsModel>>() {
            }.getType();
        } else if ("SleepCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<List<SleepCardOutput>>() {
            }.getType();
        } else if ("SleepDetail".equalsIgnoreCase(className)) {
            return new TypeToken<List<SleepDetail>>() {
            }.getType();
        } else if ("SleepTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<SleepTrackingModel>>() {
            }.getType();
        } else if ("StreamProfile".equalsIgnoreCase(className)) {
            return new TypeToken<List<StreamProfile>>() {
            }.getType();
        } else if ("StreamUser".equalsIgnoreCase(className)) {
            return new TypeToken<List<StreamUser>>() {
            }.getType();
        } else if ("Surgery".equalsIgnoreCase(className)) {
            return new TypeToken<List<Surgery>>() {
            }.getType();
        } else if ("SurgeryLookupSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<SurgeryLookupSuccess>>() {
            }.getType();
        } else if ("SurgeryLookupSuccessSurgeries".equalsIgnoreCase(className)) {
            return new TypeToken<List<SurgeryLookupSuccessSurgeries>>() {
            }.getType();
        } else if ("SurgeryNotFound".equalsIgnoreCase(className)) {
            return new TypeToken<List<SurgeryNotFound>>() {
            }.getType();
        } else if ("SurgerySearchModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<SurgerySearchModel>>() {
            }.getType();
        } else if ("SyncValues".equalsIgnoreCase(className)) {
            return new TypeToken<List<SyncValues>>() {
            }.getType();
        } else if ("TestimonialQuestion".equalsIgnoreCase(className)) {
            return new TypeToken<List<TestimonialQuestion>>() {
            }.getType();
        } else if ("UnauthorizedAccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<UnauthorizedAccess>>() {
            }.getType();
        } else if ("UnitPrefModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<UnitPrefModel>>() {
            }.getType();
        } else if ("UpdateEmail".equalsIgnoreCase(className)) {
            return new TypeToken<List<UpdateEmail>>() {
            }.getType();
        } else if ("UpdateHcpProgramSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<UpdateHcpProgramSuccess>>() {
            }.getType();
        } else if ("UploadUserCoverModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<UploadUserCoverModel>>() {
            }.getType();
        } else if ("UploadUserCoverSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<List<UploadUserCoverSuccess>>() {
            }.getType();
        } else if ("UploadUserCoverSuccessRows".equalsIgnoreCase(className)) {
            return new TypeToken<List<UploadUserCoverSuccessRows>>() {
            }.getType();
        } else if ("UserCondition".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserCondition>>() {
            }.getType();
        } else if ("UserDevice".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserDevice>>() {
            }.getType();
        } else if ("UserFavouriteFoods".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserFavouriteFoods>>() {
            }.getType();
        } else if ("UserGoals".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserGoals>>() {
            }.getType();
        } else if ("UserGoalsCollection".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserGoalsCollection>>() {
            }.getType();
        } else if ("UserLocation".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserLocation>>() {
            }.getType();
        } else if ("UserModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserModel>>() {
            }.getType();
        } else if ("UserModelCountry".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserModelCountry>>() {
            }.getType();
        } else if ("UserModelDiabetesType".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserModelDiabetesType>>() {
            }.getType();
        } else if ("UserModelGender".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserModelGender>>() {
            }.getType();
        } else if ("UserModelLanguage".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserModelLanguage>>() {
            }.getType();
        } else if ("UserModelProfileUrl".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserModelProfileUrl>>() {
            }.getType();
        } else if ("UserPersonalization".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserPersonalization>>() {
            }.getType();
        } else if ("UserStats".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserStats>>() {
            }.getType();
        } else if ("UserSurgery".equalsIgnoreCase(className)) {
            return new TypeToken<List<UserSurgery>>() {
            }.getType();
        } else if ("VerifyPayment".equalsIgnoreCase(className)) {
            return new TypeToken<List<VerifyPayment>>() {
            }.getType();
        } else if ("Voucher".equalsIgnoreCase(className)) {
            return new TypeToken<List<Voucher>>() {
            }.getType();
        } else if ("WeekWeightModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<WeekWeightModel>>() {
            }.getType();
        } else if ("WeightCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<List<WeightCardOutput>>() {
            }.getType();
        } else if ("WeightCardOutputMissingSettings".equalsIgnoreCase(className)) {
            return new TypeToken<List<WeightCardOutputMissingSettings>>() {
            }.getType();
        } else if ("WeightDetail".equalsIgnoreCase(className)) {
            return new TypeToken<List<WeightDetail>>() {
            }.getType();
        } else if ("WeightTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<WeightTrackingModel>>() {
            }.getType();
        } else if ("WordPressHcpArticle".equalsIgnoreCase(className)) {
            return new TypeToken<List<WordPressHcpArticle>>() {
            }.getType();
        } else if ("WordPressHcpCat".equalsIgnoreCase(className)) {
            return new TypeToken<List<WordPressHcpCat>>() {
            }.getType();
        } else if ("WordPressHcpCatCategory".equalsIgnoreCase(className)) {
            return new TypeToken<List<WordPressHcpCatCategory>>() {
            }.getType();
        } else if ("WordPressHcpCatPaging".equalsIgnoreCase(className)) {
            return new TypeToken<List<WordPressHcpCatPaging>>() {
            }.getType();
        } else if ("WordPressHcpCats".equalsIgnoreCase(className)) {
            return new TypeToken<List<WordPressHcpCats>>() {
            }.getType();
        } else if ("WordPressPostModel".equalsIgnoreCase(className)) {
            return new TypeToken<List<WordPressPostModel>>() {
            }.getType();
        } else if ("WordPressPostModelPostCats".equalsIgnoreCase(className)) {
            // WordPressPostModelPostCats is the last named branch, so a match here comes after 359
            // failed comparisons.
            return new TypeToken<List<WordPressPostModelPostCats>>() {
            }.getType();
        }
        // Reached for any simple name without a branch above, including DisplayName,
        // SubscriptionInfo, SubscriptionResponse and AccessTokenResponse. Gson then fills the list
        // with its own shapes: a Map for each JSON object, a Double for each number (5 becomes
        // 5.0), plus strings, booleans and nulls. The Date reader never runs for these elements.
        // The method therefore never returns null.
        return new TypeToken<List<Object>>() {
        }.getType();
    }

    /**
     * The single-value counterpart: 361 named branches plus an Object fallback, using the same
     * whole-name, case-insensitive rule. The key is the simple name rather than cls itself, so a
     * class from another package named Report still yields the model Report type, and Gson builds
     * that type.
     */
    public static Type getTypeForDeserialization(Class cls) {
        // The key is the same simple name the list method uses, so a model reaches both entry
        // points only when its name has a branch in each chain.
        String className = cls.getSimpleName();

        if ("Account".equalsIgnoreCase(className)) {
            // For a non-generic class, the anonymous TypeToken captures the Class itself, so
            // getType here returns Account.class and Gson reads one Account object.
            return new TypeToken<Account>() {
            }.getType();
        } else if ("ActivityDetail".equalsIgnoreCase(className)) {
            return new TypeToken<ActivityDetail>() {
            }.getType();
        } else if ("ActivityStepsDetail".equalsIgnoreCase(className)) {
            return new TypeToken<ActivityStepsDetail>() {
            }.getType();
        } else if ("ActivityStepsModel".equalsIgnoreCase(className)) {
            return new TypeToken<ActivityStepsModel>() {
            }.getType();
        } else if ("ActivityTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<ActivityTrackingModel>() {
            }.getType();
        } else if ("AddProgress".equalsIgnoreCase(className)) {
            return new TypeToken<AddProgress>() {
            }.getType();
        } else if ("AllSettings".equalsIgnoreCase(className)) {
            return new TypeToken<AllSettings>() {
            }.getType();
        } else if ("AppOnboarding".equalsIgnoreCase(className)) {
            return new TypeToken<AppOnboarding>() {
            }.getType();
        } else if ("AuthenticationFail".equalsIgnoreCase(className)) {
            return new TypeToken<AuthenticationFail>() {
            }.getType();
        } else if ("AuthenticationModel".equalsIgnoreCase(className)) {
            return new TypeToken<AuthenticationModel>() {
            }.getType();
        } else if ("AuthenticationUndefined".equalsIgnoreCase(className)) {
            return new TypeToken<AuthenticationUndefined>() {
            }.getType();
        } else if ("BgTagModel".equalsIgnoreCase(className)) {
            return new TypeToken<BgTagModel>() {
            }.getType();
        } else if ("BgTestingIntervals".equalsIgnoreCase(className)) {
            return new TypeToken<BgTestingIntervals>() {
            }.getType();
        } else if ("BloodGlucoseCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<BloodGlucoseCardOutput>() {
            }.getType();
        } else if ("BloodGlucoseCardOutputMissingSettings".equalsIgnoreCase(className)) {
            return new TypeToken<BloodGlucoseCardOutputMissingSettings>() {
            }.getType();
        } else if ("BloodGlucoseDetail".equalsIgnoreCase(className)) {
            return new TypeToken<BloodGlucoseDetail>() {
            }.getType();
        } else if ("BloodGlucoseTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<BloodGlucoseTrackingModel>() {
            }.getType();
        } else if ("BloodPressureCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<BloodPressureCardOutput>() {
            }.getType();
        } else if ("BloodPressureDetail".equalsIgnoreCase(className)) {
            return new TypeToken<BloodPressureDetail>() {
            }.getType();
        } else if ("BloodPressureTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<BloodPressureTrackingModel>() {
            }.getType();
        } else if ("BonusModule".equalsIgnoreCase(className)) {
            return new TypeToken<BonusModule>() {
            }.getType();
        } else if ("CalendarDates".equalsIgnoreCase(className)) {
            return new TypeToken<CalendarDates>() {
            }.getType();
        } else if ("CardOrderItem".equalsIgnoreCase(className)) {
            return new TypeToken<CardOrderItem>() {
            }.getType();
        } else if ("ChangePassword".equalsIgnoreCase(className)) {
            return new TypeToken<ChangePassword>() {
            }.getType();
        } else if ("ChangeProfilePictureModel".equalsIgnoreCase(className)) {
            return new TypeToken<ChangeProfilePictureModel>() {
            }.getType();
        } else if ("ChangeProfilePictureSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<ChangeProfilePictureSuccess>() {
            }.getType();
        } else if ("CheckEmailExistsModel".equalsIgnoreCase(className)) {
            return new TypeToken<CheckEmailExistsModel>() {
            }.getType();
        } else if ("CheckEmailFail".equalsIgnoreCase(className)) {
            return new TypeToken<CheckEmailFail>() {
            }.getType();
        } else if ("CheckEmailSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<CheckEmailSuccess>() {
            }.getType();
        } else if ("CheckInStatus".equalsIgnoreCase(className)) {
            return new TypeToken<CheckInStatus>() {
            }.getType();
        } else if ("CholesterolCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<CholesterolCardOutput>() {
            }.getType();
        } else if ("CholesterolCardOutputMissingSettings".equalsIgnoreCase(className)) {
            return new TypeToken<CholesterolCardOutputMissingSettings>() {
            }.getType();
        } else if ("CholesterolDetail".equalsIgnoreCase(className)) {
            return new TypeToken<CholesterolDetail>() {
            }.getType();
        } else if ("CholesterolTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<CholesterolTrackingModel>() {
            }.getType();
        } else if ("CoachingModuleBookingModel".equalsIgnoreCase(className)) {
            return new TypeToken<CoachingModuleBookingModel>() {
            }.getType();
        } else if ("CoachingModuleModel".equalsIgnoreCase(className)) {
            return new TypeToken<CoachingModuleModel>() {
            }.getType();
        } else if ("CreateDiscussionThreadModel".equalsIgnoreCase(className)) {
            return new TypeToken<CreateDiscussionThreadModel>() {
            }.getType();
        } else if ("CreateDiscussionThreadSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<CreateDiscussionThreadSuccess>() {
            }.getType();
        } else if ("DeleteBloodPressureReadingFail".equalsIgnoreCase(className)) {
            return new TypeToken<DeleteBloodPressureReadingFail>() {
            }.getType();
        } else if ("DeleteDiscussionReplyForbidden".equalsIgnoreCase(className)) {
            return new TypeToken<DeleteDiscussionReplyForbidden>() {
            }.getType();
        } else if ("DeleteDiscussionReplySuccess".equalsIgnoreCase(className)) {
            return new TypeToken<DeleteDiscussionReplySuccess>() {
            }.getType();
        } else if ("DeleteDiscussionThreadByIDFailed".equalsIgnoreCase(className)) {
            return new TypeToken<DeleteDiscussionThreadByIDFailed>() {
            }.getType();
        } else if ("DeleteDiscussionThreadByIDForbidden".equalsIgnoreCase(className)) {
            return new TypeToken<DeleteDiscussionThreadByIDForbidden>() {
            }.getType();
        } else if ("DeleteDiscussionThreadByIDSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<DeleteDiscussionThreadByIDSuccess>() {
            }.getType();
        } else if ("DeleteSleepReadingFail".equalsIgnoreCase(className)) {
            return new TypeToken<DeleteSleepReadingFail>() {
            }.getType();
        } else if ("DeleteWeightReadingFail".equalsIgnoreCase(className)) {
            return new TypeToken<DeleteWeightReadingFail>() {
            }.getType();
        } else if ("Device".equalsIgnoreCase(className)) {
            return new TypeToken<Device>() {
            }.getType();
        } else if ("DeviceSync".equalsIgnoreCase(className)) {
            return new TypeToken<DeviceSync>() {
            }.getType();
        } else if ("DeviceTrackingType".equalsIgnoreCase(className)) {
            return new TypeToken<DeviceTrackingType>() {
            }.getType();
        } else if ("DeviceType".equalsIgnoreCase(className)) {
            return new TypeToken<DeviceType>() {
            }.getType();
        } else if ("DiabetesTypes".equalsIgnoreCase(className)) {
            return new TypeToken<DiabetesTypes>() {
            }.getType();
        } else if ("DiscussionReplyCreateModel".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionReplyCreateModel>() {
            }.getType();
        } else if ("DiscussionReplyCreateModelReplies".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionReplyCreateModelReplies>() {
            }.getType();
        } else if ("DiscussionReplyCreateSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionReplyCreateSuccess>() {
            }.getType();
        } else if ("DiscussionReplyCreateSuccessLastId".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionReplyCreateSuccessLastId>() {
            }.getType();
        } else if ("DiscussionReplyCreateSuccessLastIdAnswerQuotes".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionReplyCreateSuccessLastIdAnswerQuotes>() {
            }.getType();
        } else if ("DiscussionReplyCreateSuccessLastIdUser".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionReplyCreateSuccessLastIdUser>() {
            }.getType();
        } else if ("DiscussionReplyCreateSuccessLastIdUserProfile".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionReplyCreateSuccessLastIdUserProfile>() {
            }.getType();
        } else if ("DiscussionReplyLikeModel".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionReplyLikeModel>() {
            }.getType();
        } else if ("DiscussionReplyLikeSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionReplyLikeSuccess>() {
            }.getType();
        } else if ("DiscussionReplyNotFound".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionReplyNotFound>() {
            }.getType();
        } else if ("DiscussionReplyUpdateForbidden".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionReplyUpdateForbidden>() {
            }.getType();
        } else if ("DiscussionReplyUpdateModel".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionReplyUpdateModel>() {
            }.getType();
        } else if ("DiscussionReplyUpdateSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionReplyUpdateSuccess>() {
            }.getType();
        } else if ("DiscussionThreadLikeModel".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionThreadLikeModel>() {
            }.getType();
        } else if ("DiscussionThreadLikeSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionThreadLikeSuccess>() {
            }.getType();
        } else if ("DiscussionThreadNotFound".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionThreadNotFound>() {
            }.getType();
        } else if ("DiscussionThreadUpdateForbidden".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionThreadUpdateForbidden>() {
            }.getType();
        } else if ("DiscussionThreadUpdateModel".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionThreadUpdateModel>() {
            }.getType();
        } else if ("DiscussionThreadUpdateSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<DiscussionThreadUpdateSuccess>() {
            }.getType();
        } else if ("Faq".equalsIgnoreCase(className)) {
            // Trace: deserializeToObject(json, Faq.class) takes the simple name "Faq", matches
            // this branch, and gets Faq.class, so fromJson reads one Faq. A class spelled FAQ
            // would match the same branch, while FaqCategory, with its longer name, goes to the
            // next one.
            return new TypeToken<Faq>() {
            }.getType();
        } else if ("FaqCategory".equalsIgnoreCase(className)) {
            return new TypeToken<FaqCategory>() {
            }.getType();
        } else if ("FollowersFollowForbidden".equalsIgnoreCase(className)) {
            return new TypeToken<FollowersFollowForbidden>() {
            }.getType();
        } else if ("FollowersFollowModel".equalsIgnoreCase(className)) {
            return new TypeToken<FollowersFollowModel>() {
            }.getType();
        } else if ("FollowersFollowNotFound".equalsIgnoreCase(className)) {
            return new TypeToken<FollowersFollowNotFound>() {
            }.getType();
        } else if ("FollowersFollowSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<FollowersFollowSuccess>() {
            }.getType();
        } else if ("FollowersGetSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<FollowersGetSuccess>() {
            }.getType();
        } else if ("FoodByIdSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<FoodByIdSuccess>() {
            }.getType();
        } else if ("FoodByIdSuccessFood".equalsIgnoreCase(className)) {
            return new TypeToken<FoodByIdSuccessFood>() {
            }.getType();
        } else if ("FoodByIdUndefined".equalsIgnoreCase(className)) {
            return new TypeToken<FoodByIdUndefined>() {
            }.getType();
        } else if ("FoodCreateModel".equalsIgnoreCase(className)) {
            return new TypeToken<FoodCreateModel>() {
            }.getType();
        } else if ("FoodCreateSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<FoodCreateSuccess>() {
            }.getType();
        } else if ("FoodDetailModel".equalsIgnoreCase(className)) {
            return new TypeToken<FoodDetailModel>() {
            }.getType();
        } else if ("FoodEditModel".equalsIgnoreCase(className)) {
            return new TypeToken<FoodEditModel>() {
            }.getType();
        } else if ("FoodEditSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<FoodEditSuccess>() {
            }.getType();
        } else if ("FoodMealAllSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<FoodMealAllSuccess>() {
            }.getType();
        } else if ("FoodMealRemoveSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<FoodMealRemoveSuccess>() {
            }.getType();
        } else if ("FoodMealRemoveUndefined".equalsIgnoreCase(className)) {
            return new TypeToken<FoodMealRemoveUndefined>() {
            }.getType();
        } else if ("FoodMealsCreateModel".equalsIgnoreCase(className)) {
            return new TypeToken<FoodMealsCreateModel>() {
            }.getType();
        } else if ("FoodMealsCreateModelFoods".equalsIgnoreCase(className)) {
            return new TypeToken<FoodMealsCreateModelFoods>() {
            }.getType();
        } else if ("FoodMealsCreateSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<FoodMealsCreateSuccess>() {
            }.getType();
        } else if ("FoodModel".equalsIgnoreCase(className)) {
            return new TypeToken<FoodModel>() {
            }.getType();
        } else if ("FoodOutputModel".equalsIgnoreCase(className)) {
            return new TypeToken<FoodOutputModel>() {
            }.getType();
        } else if ("FoodSearchSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<FoodSearchSuccess>() {
            }.getType();
        } else if ("FoodSearchSuccessFoods".equalsIgnoreCase(className)) {
            return new TypeToken<FoodSearchSuccessFoods>() {
            }.getType();
        } else if ("FoodSearchSuccessOptions".equalsIgnoreCase(className)) {
            return new TypeToken<FoodSearchSuccessOptions>() {
            }.getType();
        } else if ("FoodSearchUndefined".equalsIgnoreCase(className)) {
            return new TypeToken<FoodSearchUndefined>() {
            }.getType();
        } else if ("FoodServing".equalsIgnoreCase(className)) {
            return new TypeToken<FoodServing>() {
            }.getType();
        } else if ("FoodsByDateModel".equalsIgnoreCase(className)) {
            return new TypeToken<FoodsByDateModel>() {
            }.getType();
        } else if ("GeoHost".equalsIgnoreCase(className)) {
            return new TypeToken<GeoHost>() {
            }.getType();
        } else if ("GeoLocation".equalsIgnoreCase(className)) {
            return new TypeToken<GeoLocation>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDNotFound".equalsIgnoreCase(className)) {
            return new TypeToken<GetDiscussionThreadByIDNotFound>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<GetDiscussionThreadByIDSuccess>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessData".equalsIgnoreCase(className)) {
            return new TypeToken<GetDiscussionThreadByIDSuccessData>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessDataAnswerQuotes".equalsIgnoreCase(className)) {
            return new TypeToken<GetDiscussionThreadByIDSuccessDataAnswerQuotes>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessDataQuestion".equalsIgnoreCase(className)) {
            return new TypeToken<GetDiscussionThreadByIDSuccessDataQuestion>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessDataQuestionUser".equalsIgnoreCase(className)) {
            return new TypeToken<GetDiscussionThreadByIDSuccessDataQuestionUser>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessDataQuestionUserCountry".equalsIgnoreCase(className)) {
            return new TypeToken<GetDiscussionThreadByIDSuccessDataQuestionUserCountry>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessDataQuestionUserProfile".equalsIgnoreCase(className)) {
            return new TypeToken<GetDiscussionThreadByIDSuccessDataQuestionUserProfile>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessDataReplies".equalsIgnoreCase(className)) {
            return new TypeToken<GetDiscussionThreadByIDSuccessDataReplies>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessDataUser".equalsIgnoreCase(className)) {
            return new TypeToken<GetDiscussionThreadByIDSuccessDataUser>() {
            }.getType();
        } else if ("GetDiscussionThreadByIDSuccessDataUserProfile".equalsIgnoreCase(className)) {
            return new TypeToken<GetDiscussionThreadByIDSuccessDataUserProfile>() {
            }.getType();
        } else if ("GetDiscussionsQuestionsBadRequest".equalsIgnoreCase(className)) {
            return new TypeToken<GetDiscussionsQuestionsBadRequest>() {
            }.getType();
        } else if ("GetDiscussionsQuestionsSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<GetDiscussionsQuestionsSuccess>() {
            }.getType();
        } else if ("GetDiscussionsQuestionsSuccessQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<GetDiscussionsQuestionsSuccessQuestions>() {
            }.getType();
        } else if ("GetDiscussionsTopContributorsSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<GetDiscussionsTopContributorsSuccess>() {
            }.getType();
        } else if ("GetFoodsInMealPlateSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<GetFoodsInMealPlateSuccess>() {
            }.getType();
        } else if ("GetLessonsListSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<GetLessonsListSuccess>() {
            }.getType();
        } else if ("GetLessonsListSuccessStatus".equalsIgnoreCase(className)) {
            return new TypeToken<GetLessonsListSuccessStatus>() {
            }.getType();
        } else if ("GetLifeCategoriesSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<GetLifeCategoriesSuccess>() {
            }.getType();
        } else if ("GetLifePostFavouritedSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<GetLifePostFavouritedSuccess>() {
            }.getType();
        } else if ("GetLifeSearchPostsSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<GetLifeSearchPostsSuccess>() {
            }.getType();
        } else if ("GetPreferenceTypes".equalsIgnoreCase(className)) {
            return new TypeToken<GetPreferenceTypes>() {
            }.getType();
        } else if ("GetPreferenceTypesBloodGlucose".equalsIgnoreCase(className)) {
            return new TypeToken<GetPreferenceTypesBloodGlucose>() {
            }.getType();
        } else if ("GetPreferenceTypesHba1c".equalsIgnoreCase(className)) {
            return new TypeToken<GetPreferenceTypesHba1c>() {
            }.getType();
        } else if ("GetPreferenceTypesHeight".equalsIgnoreCase(className)) {
            return new TypeToken<GetPreferenceTypesHeight>() {
            }.getType();
        } else if ("GetPreferenceTypesWaist".equalsIgnoreCase(className)) {
            return new TypeToken<GetPreferenceTypesWaist>() {
            }.getType();
        } else if ("GetPreferenceTypesWeight".equalsIgnoreCase(className)) {
            return new TypeToken<GetPreferenceTypesWeight>() {
            }.getType();
        } else if ("GetProviderModel".equalsIgnoreCase(className)) {
            return new TypeToken<GetProviderModel>() {
            }.getType();
        } else if ("GetResourcesOrDownloads".equalsIgnoreCase(className)) {
            return new TypeToken<GetResourcesOrDownloads>() {
            }.getType();
        } else if ("GetResourcesSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<GetResourcesSuccess>() {
            }.getType();
        } else if ("GetSingleLessonSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<GetSingleLessonSuccess>() {
            }.getType();
        } else if ("GetSingleLessonSuccessActionPoints".equalsIgnoreCase(className)) {
            return new TypeToken<GetSingleLessonSuccessActionPoints>() {
            }.getType();
        } else if ("GetSingleLessonSuccessAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<GetSingleLessonSuccessAnswers>() {
            }.getType();
        } else if ("GetSingleLessonSuccessDownloads".equalsIgnoreCase(className)) {
            return new TypeToken<GetSingleLessonSuccessDownloads>() {
            }.getType();
        } else if ("GetSingleLessonSuccessQuiz".equalsIgnoreCase(className)) {
            return new TypeToken<GetSingleLessonSuccessQuiz>() {
            }.getType();
        } else if ("GetSingleLessonSuccessStartQuestions".equalsIgnoreCase(className)) {
            return new TypeToken<GetSingleLessonSuccessStartQuestions>() {
            }.getType();
        } else if ("GetSingleLessonSuccessStatus".equalsIgnoreCase(className)) {
            return new TypeToken<GetSingleLessonSuccessStatus>() {
            }.getType();
        } else if ("GetSingleLessonSuccessTaken".equalsIgnoreCase(className)) {
            return new TypeToken<GetSingleLessonSuccessTaken>() {
            }.getType();
        } else if ("GetSingleLessonSuccessVideos".equalsIgnoreCase(className)) {
            return new TypeToken<GetSingleLessonSuccessVideos>() {
            }.getType();
        } else if ("GetSingleLessonSuccessVideosVimeo".equalsIgnoreCase(className)) {
            return new TypeToken<GetSingleLessonSuccessVideosVimeo>() {
            }.getType();
        } else if ("GetSingleLessonSuccessVideosVimeoAp".equalsIgnoreCase(className)) {
            return new TypeToken<GetSingleLessonSuccessVideosVimeoAp>() {
            }.getType();
        } else if ("GetUserPaidModel".equalsIgnoreCase(className)) {
            return new TypeToken<GetUserPaidModel>() {
            }.getType();
        } else if ("GettingStartedList".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedList>() {
            }.getType();
        } else if ("GettingStartedListAllergies".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedListAllergies>() {
            }.getType();
        } else if ("GettingStartedListCountries".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedListCountries>() {
            }.getType();
        } else if ("GettingStartedListDiabetesTypes".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedListDiabetesTypes>() {
            }.getType();
        } else if ("GettingStartedListDietryPreferences".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedListDietryPreferences>() {
            }.getType();
        } else if ("GettingStartedListEthnicities".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedListEthnicities>() {
            }.getType();
        } else if ("GettingStartedListGenders".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedListGenders>() {
            }.getType();
        } else if ("GettingStartedListGoalRelations".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedListGoalRelations>() {
            }.getType();
        } else if ("GettingStartedListGoals".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedListGoals>() {
            }.getType();
        } else if ("GettingStartedListHba1cMonths".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedListHba1cMonths>() {
            }.getType();
        } else if ("GettingStartedListLanguages".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedListLanguages>() {
            }.getType();
        } else if ("GettingStartedListOccupations".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedListOccupations>() {
            }.getType();
        } else if ("GettingStartedListRelationships".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedListRelationships>() {
            }.getType();
        } else if ("GettingStartedModel".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedModel>() {
            }.getType();
        } else if ("GettingStartedModelAbout".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedModelAbout>() {
            }.getType();
        } else if ("GettingStartedModelDiabetes".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedModelDiabetes>() {
            }.getType();
        } else if ("GettingStartedModelLocation".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedModelLocation>() {
            }.getType();
        } else if ("GettingStartedModelLocationSurgery".equalsIgnoreCase(className)) {
            return new TypeToken<GettingStartedModelLocationSurgery>() {
            }.getType();
        } else if ("GoalItem".equalsIgnoreCase(className)) {
            return new TypeToken<GoalItem>() {
            }.getType();
        } else if ("GraphModel".equalsIgnoreCase(className)) {
            return new TypeToken<GraphModel>() {
            }.getType();
        } else if ("GraphOverride".equalsIgnoreCase(className)) {
            return new TypeToken<GraphOverride>() {
            }.getType();
        } else if ("HCPGetRequests".equalsIgnoreCase(className)) {
            return new TypeToken<HCPGetRequests>() {
            }.getType();
        } else if ("HCPRequestCall".equalsIgnoreCase(className)) {
            return new TypeToken<HCPRequestCall>() {
            }.getType();
        } else if ("HasRedeemed".equalsIgnoreCase(className)) {
            return new TypeToken<HasRedeemed>() {
            }.getType();
        } else if ("Hba1cDetail".equalsIgnoreCase(className)) {
            return new TypeToken<Hba1cDetail>() {
            }.getType();
        } else if ("Hba1cTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<Hba1cTrackingModel>() {
            }.getType();
        } else if ("HcpRegisterModel".equalsIgnoreCase(className)) {
            return new TypeToken<HcpRegisterModel>() {
            }.getType();
        } else if ("HeartRate".equalsIgnoreCase(className)) {
            return new TypeToken<HeartRate>() {
            }.getType();
        } else if ("HeartRateCollection".equalsIgnoreCase(className)) {
            return new TypeToken<HeartRateCollection>() {
            }.getType();
        } else if ("HeartRateStats".equalsIgnoreCase(className)) {
            return new TypeToken<HeartRateStats>() {
            }.getType();
        } else if ("InitialRegistrationModel".equalsIgnoreCase(className)) {
            return new TypeToken<InitialRegistrationModel>() {
            }.getType();
        } else if ("InnerFoodsModel".equalsIgnoreCase(className)) {
            return new TypeToken<InnerFoodsModel>() {
            }.getType();
        } else if ("InsulinCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<InsulinCardOutput>() {
            }.getType();
        } else if ("InsulinDetail".equalsIgnoreCase(className)) {
            return new TypeToken<InsulinDetail>() {
            }.getType();
        } else if ("InsulinTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<InsulinTrackingModel>() {
            }.getType();
        } else if ("KetonesCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<KetonesCardOutput>() {
            }.getType();
        } else if ("KetonesCardOutputMissingSettings".equalsIgnoreCase(className)) {
            return new TypeToken<KetonesCardOutputMissingSettings>() {
            }.getType();
        } else if ("KetonesDetailSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<KetonesDetailSuccess>() {
            }.getType();
        } else if ("KetonesTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<KetonesTrackingModel>() {
            }.getType();
        } else if ("LessonQuizResultsModel".equalsIgnoreCase(className)) {
            return new TypeToken<LessonQuizResultsModel>() {
            }.getType();
        } else if ("LessonQuizResultsModelSelectedAnswers".equalsIgnoreCase(className)) {
            return new TypeToken<LessonQuizResultsModelSelectedAnswers>() {
            }.getType();
        } else if ("LessonQuizResultsSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<LessonQuizResultsSuccess>() {
            }.getType();
        } else if ("LessonRatingEndModel".equalsIgnoreCase(className)) {
            return new TypeToken<LessonRatingEndModel>() {
            }.getType();
        } else if ("LessonRatingEndSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<LessonRatingEndSuccess>() {
            }.getType();
        } else if ("LessonRatingStart".equalsIgnoreCase(className)) {
            return new TypeToken<LessonRatingStart>() {
            }.getType();
        } else if ("LessonRatingStartForbidden".equalsIgnoreCase(className)) {
            return new TypeToken<LessonRatingStartForbidden>() {
            }.getType();
        } else if ("LessonRatingStartModel".equalsIgnoreCase(className)) {
            return new TypeToken<LessonRatingStartModel>() {
            }.getType();
        } else if ("LessonRatingStartSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<LessonRatingStartSuccess>() {
            }.getType();
        } else if ("LifeCreatePostCommentModel".equalsIgnoreCase(className)) {
            return new TypeToken<LifeCreatePostCommentModel>() {
            }.getType();
        } else if ("LifeCreatePostCommentSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<LifeCreatePostCommentSuccess>() {
            }.getType();
        } else if ("LifeCreatePostCommentSuccessRow".equalsIgnoreCase(className)) {
            return new TypeToken<LifeCreatePostCommentSuccessRow>() {
            }.getType();
        } else if ("LifeCreatePostCommentSuccessRowComment".equalsIgnoreCase(className)) {
            return new TypeToken<LifeCreatePostCommentSuccessRowComment>() {
            }.getType();
        } else if ("LifeCreatePostCommentSuccessRowCommentLikes".equalsIgnoreCase(className)) {
            return new TypeToken<LifeCreatePostCommentSuccessRowCommentLikes>() {
            }.getType();
        } else if ("LifeCreatePostCommentSuccessRowCommentUser".equalsIgnoreCase(className)) {
            return new TypeToken<LifeCreatePostCommentSuccessRowCommentUser>() {
            }.getType();
        } else if ("LifeDeletePostCommentModel".equalsIgnoreCase(className)) {
            return new TypeToken<LifeDeletePostCommentModel>() {
            }.getType();
        } else if ("LifeDeletePostCommentSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<LifeDeletePostCommentSuccess>() {
            }.getType();
        } else if ("LifeDeletePostCommentSuccessRows".equalsIgnoreCase(className)) {
            return new TypeToken<LifeDeletePostCommentSuccessRows>() {
            }.getType();
        } else if ("LifePostCommentLikeModel".equalsIgnoreCase(className)) {
            return new TypeToken<LifePostCommentLikeModel>() {
            }.getType();
        } else if ("LifePostCommentLikeSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<LifePostCommentLikeSuccess>() {
            }.getType();
        } else if ("LifePostCommentLikeSuccessRows".equalsIgnoreCase(className)) {
            return new TypeToken<LifePostCommentLikeSuccessRows>() {
            }.getType();
        } else if ("LifePostCommentsSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<LifePostCommentsSuccess>() {
            }.getType();
        } else if ("LifePostCommentsSuccessComments".equalsIgnoreCase(className)) {
            return new TypeToken<LifePostCommentsSuccessComments>() {
            }.getType();
        } else if ("LifePostCommentsSuccessLikes".equalsIgnoreCase(className)) {
            return new TypeToken<LifePostCommentsSuccessLikes>() {
            }.getType();
        } else if ("LifePostCommentsSuccessReplies".equalsIgnoreCase(className)) {
            return new TypeToken<LifePostCommentsSuccessReplies>() {
            }.getType();
        } else if ("LifePostCommentsSuccessUser".equalsIgnoreCase(className)) {
            return new TypeToken<LifePostCommentsSuccessUser>() {
            }.getType();
        } else if ("LifePostCommentsSuccessUser1".equalsIgnoreCase(className)) {
            return new TypeToken<LifePostCommentsSuccessUser1>() {
            }.getType();
        } else if ("LifePostFavouriteModel".equalsIgnoreCase(className)) {
            return new TypeToken<LifePostFavouriteModel>() {
            }.getType();
        } else if ("LifePostFavouriteSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<LifePostFavouriteSuccess>() {
            }.getType();
        } else if ("LifePostNotFound".equalsIgnoreCase(className)) {
            return new TypeToken<LifePostNotFound>() {
            }.getType();
        } else if ("LifePostSetViewsModel".equalsIgnoreCase(className)) {
            return new TypeToken<LifePostSetViewsModel>() {
            }.getType();
        } else if ("LifePostSetViewsSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<LifePostSetViewsSuccess>() {
            }.getType();
        } else if ("LifeRecommendedPostModel".equalsIgnoreCase(className)) {
            return new TypeToken<LifeRecommendedPostModel>() {
            }.getType();
        } else if ("LifeRecommendedPostsSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<LifeRecommendedPostsSuccess>() {
            }.getType();
        } else if ("LifeRecommendedPostsSuccessMostPopular".equalsIgnoreCase(className)) {
            return new TypeToken<LifeRecommendedPostsSuccessMostPopular>() {
            }.getType();
        } else if ("LifeRecommendedPostsSuccessRecent".equalsIgnoreCase(className)) {
            return new TypeToken<LifeRecommendedPostsSuccessRecent>() {
            }.getType();
        } else if ("LifeUpdatePostCommentModel".equalsIgnoreCase(className)) {
            return new TypeToken<LifeUpdatePostCommentModel>() {
            }.getType();
        } else if ("LifeUpdatePostCommentSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<LifeUpdatePostCommentSuccess>() {
            }.getType();
        } else if ("ListBloodGlucose".equalsIgnoreCase(className)) {
            return new TypeToken<ListBloodGlucose>() {
            }.getType();
        } else if ("ListBloodGlucoseDropdown".equalsIgnoreCase(className)) {
            return new TypeToken<ListBloodGlucoseDropdown>() {
            }.getType();
        } else if ("ListBloodGlucoseRanges".equalsIgnoreCase(className)) {
            return new TypeToken<ListBloodGlucoseRanges>() {
            }.getType();
        } else if ("ListBloodGlucoseTag".equalsIgnoreCase(className)) {
            return new TypeToken<ListBloodGlucoseTag>() {
            }.getType();
        } else if ("ListConditionModel".equalsIgnoreCase(className)) {
            return new TypeToken<ListConditionModel>() {
            }.getType();
        } else if ("ListHba1c".equalsIgnoreCase(className)) {
            return new TypeToken<ListHba1c>() {
            }.getType();
        } else if ("ListHba1cDropdown".equalsIgnoreCase(className)) {
            return new TypeToken<ListHba1cDropdown>() {
            }.getType();
        } else if ("ListHcpGoals".equalsIgnoreCase(className)) {
            return new TypeToken<ListHcpGoals>() {
            }.getType();
        } else if ("ListHcpJobs".equalsIgnoreCase(className)) {
            return new TypeToken<ListHcpJobs>() {
            }.getType();
        } else if ("ListHcpResources".equalsIgnoreCase(className)) {
            return new TypeToken<ListHcpResources>() {
            }.getType();
        } else if ("ListHeight".equalsIgnoreCase(className)) {
            return new TypeToken<ListHeight>() {
            }.getType();
        } else if ("ListHeightDropdown".equalsIgnoreCase(className)) {
            return new TypeToken<ListHeightDropdown>() {
            }.getType();
        } else if ("ListInsulinTypes".equalsIgnoreCase(className)) {
            return new TypeToken<ListInsulinTypes>() {
            }.getType();
        } else if ("ListMealTypes".equalsIgnoreCase(className)) {
            return new TypeToken<ListMealTypes>() {
            }.getType();
        } else if ("ListMedicationFrequencyModel".equalsIgnoreCase(className)) {
            return new TypeToken<ListMedicationFrequencyModel>() {
            }.getType();
        } else if ("ListMedicationModel".equalsIgnoreCase(className)) {
            return new TypeToken<ListMedicationModel>() {
            }.getType();
        } else if ("ListMedicationUnitModel".equalsIgnoreCase(className)) {
            return new TypeToken<ListMedicationUnitModel>() {
            }.getType();
        } else if ("ListMood".equalsIgnoreCase(className)) {
            return new TypeToken<ListMood>() {
            }.getType();
        } else if ("ListMoods".equalsIgnoreCase(className)) {
            return new TypeToken<ListMoods>() {
            }.getType();
        } else if ("ListNutritionIntakeGoals".equalsIgnoreCase(className)) {
            return new TypeToken<ListNutritionIntakeGoals>() {
            }.getType();
        } else if ("ListPrivacy".equalsIgnoreCase(className)) {
            return new TypeToken<ListPrivacy>() {
            }.getType();
        } else if ("ListReportingReasons".equalsIgnoreCase(className)) {
            return new TypeToken<ListReportingReasons>() {
            }.getType();
        } else if ("ListWaist".equalsIgnoreCase(className)) {
            return new TypeToken<ListWaist>() {
            }.getType();
        } else if ("ListWaistDropdown".equalsIgnoreCase(className)) {
            return new TypeToken<ListWaistDropdown>() {
            }.getType();
        } else if ("ListWeight".equalsIgnoreCase(className)) {
            return new TypeToken<ListWeight>() {
            }.getType();
        } else if ("ListWeightDropdown".equalsIgnoreCase(className)) {
            return new TypeToken<ListWeightDropdown>() {
            }.getType();
        } else if ("LocationModel".equalsIgnoreCase(className)) {
            return new TypeToken<LocationModel>() {
            }.getType();
        } else if ("MealPlateFood".equalsIgnoreCase(className)) {
            return new TypeToken<MealPlateFood>() {
            }.getType();
        } else if ("MealTypesModel".equalsIgnoreCase(className)) {
            return new TypeToken<MealTypesModel>() {
            }.getType();
        } else if ("MealTypesTotals".equalsIgnoreCase(className)) {
            return new TypeToken<MealTypesTotals>() {
            }.getType();
        } else if ("MedicationActiveStatus".equalsIgnoreCase(className)) {
            return new TypeToken<MedicationActiveStatus>() {
            }.getType();
        } else if ("MedicationCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<MedicationCardOutput>() {
            }.getType();
        } else if ("MedicationDetailSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<MedicationDetailSuccess>() {
            }.getType();
        } else if ("MedicationTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<MedicationTrackingModel>() {
            }.getType();
        } else if ("MindfulnessModel".equalsIgnoreCase(className)) {
            return new TypeToken<MindfulnessModel>() {
            }.getType();
        } else if ("MissingGlucoseRangePrefModel".equalsIgnoreCase(className)) {
            return new TypeToken<MissingGlucoseRangePrefModel>() {
            }.getType();
        } else if ("MoodCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<MoodCardOutput>() {
            }.getType();
        } else if ("MoodDetail".equalsIgnoreCase(className)) {
            return new TypeToken<MoodDetail>() {
            }.getType();
        } else if ("MoodOutputModel".equalsIgnoreCase(className)) {
            return new TypeToken<MoodOutputModel>() {
            }.getType();
        } else if ("MoodTrackingInputSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<MoodTrackingInputSuccess>() {
            }.getType();
        } else if ("MoodTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<MoodTrackingModel>() {
            }.getType();
        } else if ("NotificationModel".equalsIgnoreCase(className)) {
            return new TypeToken<NotificationModel>() {
            }.getType();
        } else if ("NotificationSettings".equalsIgnoreCase(className)) {
            return new TypeToken<NotificationSettings>() {
            }.getType();
        } else if ("NotificationToken".equalsIgnoreCase(className)) {
            return new TypeToken<NotificationToken>() {
            }.getType();
        } else if ("NotificationsCount".equalsIgnoreCase(className)) {
            return new TypeToken<NotificationsCount>() {
            }.getType();
        } else if ("NotificationsModel".equalsIgnoreCase(className)) {
            return new TypeToken<NotificationsModel>() {
            }.getType();
        } else if ("NutrientModel".equalsIgnoreCase(className)) {
            return new TypeToken<NutrientModel>() {
            }.getType();
        } else if ("NutritionCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<NutritionCardOutput>() {
            }.getType();
        } else if ("NutritionDetail".equalsIgnoreCase(className)) {
            return new TypeToken<NutritionDetail>() {
            }.getType();
        } else if ("OnboardingStatus".equalsIgnoreCase(className)) {
            return new TypeToken<OnboardingStatus>() {
            }.getType();
        } else if ("PersonalizedModule".equalsIgnoreCase(className)) {
            return new TypeToken<PersonalizedModule>() {
            }.getType();
        } else if ("PostTrackingMedicationExists".equalsIgnoreCase(className)) {
            return new TypeToken<PostTrackingMedicationExists>() {
            }.getType();
        } else if ("ProfileBioModel".equalsIgnoreCase(className)) {
            return new TypeToken<ProfileBioModel>() {
            }.getType();
        } else if ("ProfileGalleryDeleteSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<ProfileGalleryDeleteSuccess>() {
            }.getType();
        } else if ("ProfileGalleryGetImagesSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<ProfileGalleryGetImagesSuccess>() {
            }.getType();
        } else if ("ProfileGalleryUploadNotAllowed".equalsIgnoreCase(className)) {
            return new TypeToken<ProfileGalleryUploadNotAllowed>() {
            }.getType();
        } else if ("ProfileGalleryUploadSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<ProfileGalleryUploadSuccess>() {
            }.getType();
        } else if ("ProfileGalleryUploadUndefined".equalsIgnoreCase(className)) {
            return new TypeToken<ProfileGalleryUploadUndefined>() {
            }.getType();
        } else if ("ProfileGetNotFound".equalsIgnoreCase(className)) {
            return new TypeToken<ProfileGetNotFound>() {
            }.getType();
        } else if ("ProfileGetSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<ProfileGetSuccess>() {
            }.getType();
        } else if ("ProfileGetSuccessInformation".equalsIgnoreCase(className)) {
            return new TypeToken<ProfileGetSuccessInformation>() {
            }.getType();
        } else if ("ProfileGetSuccessInformationBasic".equalsIgnoreCase(className)) {
            return new TypeToken<ProfileGetSuccessInformationBasic>() {
            }.getType();
        } else if ("ProfileGetSuccessInformationBasicProgress".equalsIgnoreCase(className)) {
            return new TypeToken<ProfileGetSuccessInformationBasicProgress>() {
            }.getType();
        } else if ("ProfileGetSuccessPrivacy".equalsIgnoreCase(className)) {
            return new TypeToken<ProfileGetSuccessPrivacy>() {
            }.getType();
        } else if ("ProfileGoalsModel".equalsIgnoreCase(className)) {
            return new TypeToken<ProfileGoalsModel>() {
            }.getType();
        } else if ("RandomTip".equalsIgnoreCase(className)) {
            return new TypeToken<RandomTip>() {
            }.getType();
        } else if ("Report".equalsIgnoreCase(className)) {
            return new TypeToken<Report>() {
            }.getType();
        } else if ("ResetPasswordModel".equalsIgnoreCase(className)) {
            return new TypeToken<ResetPasswordModel>() {
            }.getType();
        } else if ("ResponseFailed".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseFailed>() {
            }.getType();
        } else if ("ResponseSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<ResponseSuccess>() {
            }.getType();
        } else if ("SaveDownloadCountModel".equalsIgnoreCase(className)) {
            return new TypeToken<SaveDownloadCountModel>() {
            }.getType();
        } else if ("SaveDownloadCountSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<SaveDownloadCountSuccess>() {
            }.getType();
        } else if ("SettingsGetPrivacySuccess".equalsIgnoreCase(className)) {
            return new TypeToken<SettingsGetPrivacySuccess>() {
            }.getType();
        } else if ("SettingsModel".equalsIgnoreCase(className)) {
            return new TypeToken<SettingsModel>() {
            }.getType();
        } else if ("GetUserProgramModel".equalsIgnoreCase(className)) {
            // GetUserProgramModel follows SettingsModel here but sits among the A names in the
            // list chain. Position does not affect which branch matches.
            return new TypeToken<GetUserProgramModel>() {
            }.getType();
        } else if ("SettingsUpdateBloodSugarTargetsModel".equalsIgnoreCase(className)) {
            return new TypeToken<SettingsUpdateBloodSugarTargetsModel>() {
            }.getType();
        } else if ("SettingsUpdateBloodSugarTargetsModelGlucoseRange".equalsIgnoreCase(className)) {
            return new TypeToken<SettingsUpdateBloodSugarTargetsModelGlucoseRange>() {
            }.getType();
        } else if ("SettingsUpdateBloodSugarTargetsModelTestFrequency".equalsIgnoreCase(className)) {
            return new TypeToken<SettingsUpdateBloodSugarTargetsModelTestFrequency>() {
            }.getType();
        } else if ("SettingsUpdateHeightModel".equalsIgnoreCase(className)) {
            return new TypeToken<SettingsUpdateHeightModel>() {
            }.getType();
        } else if ("SettingsUpdateModel".equalsIgnoreCase(className)) {
            return new TypeToken<SettingsUpdateModel>() {
            }.getType();
        } else if ("SettingsUpdateModelGlucoseRange".equalsIgnoreCase(className)) {
            return new TypeToken<SettingsUpdateModelGlucoseRange>() {
            }.getType();
        } else if ("SettingsUpdateModelNutritionIntakeGoals".equalsIgnoreCase(className)) {
            return new TypeToken<SettingsUpdateModelNutritionIntakeGoals>() {
            }.getType();
        } else if ("SettingsUpdateModelPrivacy".equalsIgnoreCase(className)) {
            return new TypeToken<SettingsUpdateModelPrivacy>() {
            }.getType();
        } else if ("SettingsUpdateNutritionModel".equalsIgnoreCase(className)) {
            return new TypeToken<SettingsUpdateNutritionModel>() {
            }.getType();
        } else if ("SettingsUpdatePrivacyModel".equalsIgnoreCase(className)) {
            return new TypeToken<SettingsUpdatePrivacyModel>() {
            }.getType();
        } else if ("SettingsUpdateSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<SettingsUpdateSuccess>() {
            }.getType();
        } else if ("SettingsUpdateUnitsModel".equalsIgnoreCase(className)) {
            return new TypeToken<SettingsUpdateUnitsModel>() {
            }.getType();
        } else if ("SleepCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<SleepCardOutput>() {
            }.getType();
        } else if ("SleepDetail".equalsIgnoreCase(className)) {
            return new TypeToken<SleepDetail>() {
            }.getType();
        } else if ("SleepTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<SleepTrackingModel>() {
            }.getType();
        } else if ("StreamProfile".equalsIgnoreCase(className)) {
            return new TypeToken<StreamProfile>() {
            }.getType();
        } else if ("StreamUser".equalsIgnoreCase(className)) {
            return new TypeToken<StreamUser>() {
            }.getType();
        } else if ("Surgery".equalsIgnoreCase(className)) {
            return new TypeToken<Surgery>() {
            }.getType();
        } else if ("SurgeryLookupSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<SurgeryLookupSuccess>() {
            }.getType();
        } else if ("SurgeryLookupSuccessSurgeries".equalsIgnoreCase(className)) {
            return new TypeToken<SurgeryLookupSuccessSurgeries>() {
            }.getType();
        } else if ("SurgeryNotFound".equalsIgnoreCase(className)) {
            return new TypeToken<SurgeryNotFound>() {
            }.getType();
        } else if ("SurgerySearchModel".equalsIgnoreCase(className)) {
            return new TypeToken<SurgerySearchModel>() {
            }.getType();
        } else if ("SyncValues".equalsIgnoreCase(className)) {
            return new TypeToken<SyncValues>() {
            }.getType();
        } else if ("TestimonialQuestion".equalsIgnoreCase(className)) {
            return new TypeToken<TestimonialQuestion>() {
            }.getType();
        } else if ("UnauthorizedAccess".equalsIgnoreCase(className)) {
            return new TypeToken<UnauthorizedAccess>() {
            }.getType();
        } else if ("UnitPrefModel".equalsIgnoreCase(className)) {
            return new TypeToken<UnitPrefModel>() {
            }.getType();
        } else if ("UpdateEmail".equalsIgnoreCase(className)) {
            return new TypeToken<UpdateEmail>() {
            }.getType();
        } else if ("UpdateHcpProgramSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<UpdateHcpProgramSuccess>() {
            }.getType();
        } else if ("UploadUserCoverModel".equalsIgnoreCase(className)) {
            return new TypeToken<UploadUserCoverModel>() {
            }.getType();
        } else if ("UploadUserCoverSuccess".equalsIgnoreCase(className)) {
            return new TypeToken<UploadUserCoverSuccess>() {
            }.getType();
        } else if ("UploadUserCoverSuccessRows".equalsIgnoreCase(className)) {
            return new TypeToken<UploadUserCoverSuccessRows>() {
            }.getType();
        } else if ("UserCondition".equalsIgnoreCase(className)) {
            return new TypeToken<UserCondition>() {
            }.getType();
        } else if ("UserDevice".equalsIgnoreCase(className)) {
            return new TypeToken<UserDevice>() {
            }.getType();
        } else if ("UserFavouriteFoods".equalsIgnoreCase(className)) {
            return new TypeToken<UserFavouriteFoods>() {
            }.getType();
        } else if ("UserGoals".equalsIgnoreCase(className)) {
            return new TypeToken<UserGoals>() {
            }.getType();
        } else if ("UserGoalsCollection".equalsIgnoreCase(className)) {
            return new TypeToken<UserGoalsCollection>() {
            }.getType();
        } else if ("UserLocation".equalsIgnoreCase(className)) {
            return new TypeToken<UserLocation>() {
            }.getType();
        } else if ("SubscriptionResponse".equalsIgnoreCase(className)) {
            // SubscriptionResponse, SubscriptionInfo, DisplayName and AccessTokenResponse have
            // branches only in this chain. Passing any of them to deserializeToList returns a list
            // of Gson's generic maps.
            return new TypeToken<SubscriptionResponse>() {
            }.getType();
        } else if ("UserModel".equalsIgnoreCase(className)) {
            return new TypeToken<UserModel>() {
            }.getType();
        } else if ("UserModelCountry".equalsIgnoreCase(className)) {
            return new TypeToken<UserModelCountry>() {
            }.getType();
        } else if ("UserModelDiabetesType".equalsIgnoreCase(className)) {
            return new TypeToken<UserModelDiabetesType>() {
            }.getType();
        } else if ("UserModelGender".equalsIgnoreCase(className)) {
            return new TypeToken<UserModelGender>() {
            }.getType();
        } else if ("UserModelLanguage".equalsIgnoreCase(className)) {
            return new TypeToken<UserModelLanguage>() {
            }.getType();
        } else if ("UserModelProfileUrl".equalsIgnoreCase(className)) {
            return new TypeToken<UserModelProfileUrl>() {
            }.getType();
        } else if ("UserPersonalization".equalsIgnoreCase(className)) {
            return new TypeToken<UserPersonalization>() {
            }.getType();
        } else if ("UserStats".equalsIgnoreCase(className)) {
            return new TypeToken<UserStats>() {
            }.getType();
        } else if ("UserSurgery".equalsIgnoreCase(className)) {
            return new TypeToken<UserSurgery>() {
            }.getType();
        } else if ("VerifyPayment".equalsIgnoreCase(className)) {
            return new TypeToken<VerifyPayment>() {
            }.getType();
        } else if ("Voucher".equalsIgnoreCase(className)) {
            return new TypeToken<Voucher>() {
            }.getType();
        } else if ("WeekWeightModel".equalsIgnoreCase(className)) {
            return new TypeToken<WeekWeightModel>() {
            }.getType();
        } else if ("SubscriptionInfo".equalsIgnoreCase(className)) {
            return new TypeToken<SubscriptionInfo>() {
            }.getType();
        } else if ("DisplayName".equalsIgnoreCase(className)) {
            return new TypeToken<DisplayName>() {
            }.getType();
        } else if ("WeightCardOutput".equalsIgnoreCase(className)) {
            return new TypeToken<WeightCardOutput>() {
            }.getType();
        } else if ("WeightCardOutputMissingSettings".equalsIgnoreCase(className)) {
            return new TypeToken<WeightCardOutputMissingSettings>() {
            }.getType();
        } else if ("WeightDetail".equalsIgnoreCase(className)) {
            return new TypeToken<WeightDetail>() {
            }.getType();
        } else if ("WeightTrackingModel".equalsIgnoreCase(className)) {
            return new TypeToken<WeightTrackingModel>() {
            }.getType();
        } else if ("WordPressHcpArticle".equalsIgnoreCase(className)) {
            return new TypeToken<WordPressHcpArticle>() {
            }.getType();
        } else if ("WordPressHcpCat".equalsIgnoreCase(className)) {
            return new TypeToken<WordPressHcpCat>() {
            }.getType();
        } else if ("WordPressHcpCatCategory".equalsIgnoreCase(className)) {
            return new TypeToken<WordPressHcpCatCategory>() {
            }.getType();
        } else if ("WordPressHcpCatPaging".equalsIgnoreCase(className)) {
            return new TypeToken<WordPressHcpCatPaging>() {
            }.getType();
        } else if ("WordPressHcpCats".equalsIgnoreCase(className)) {
            return new TypeToken<WordPressHcpCats>() {
            }.getType();
        } else if ("WordPressPostModel".equalsIgnoreCase(className)) {
            return new TypeToken<WordPressPostModel>() {
            }.getType();
        } else if ("AccessTokenResponse".equalsIgnoreCase(className)) {
            return new TypeToken<AccessTokenResponse>() {
            }.getType();
        } else if ("SubscriptionHistoryItem".equalsIgnoreCase(className)) {
            // SubscriptionHistoryItem and UserWaistHipResponse, just below, each have a branch in
            // both chains, so lists and single objects of them both come back as model instances.
            return new TypeToken<SubscriptionHistoryItem>() {
            }.getType();
        } else if ("UserWaistHipResponse".equalsIgnoreCase(className)) {
            return new TypeToken<UserWaistHipResponse>() {
            }.getType();
        } else if ("WordPressPostModelPostCats".equalsIgnoreCase(className)) {
            // WordPressPostModelPostCats is the last named branch here, so a match comes after 360
            // failed comparisons.
            return new TypeToken<WordPressPostModelPostCats>() {
            }.getType();
        }
        // The Object fallback lets Gson pick a type from the JSON's shape: a Map for an object, an
        // ArrayList for an array, a Double for a number, and a String or Boolean otherwise. A
        // caller that assigns the result to a model type then gets ClassCastException. Like the
        // list method, this one never returns null.
        return new TypeToken<Object>() {
        }.getType();
    }

    /**
     * Writes obj with the shared settings, so null fields appear as JSON nulls and Date values use
     * the pattern from the static block. The top-level value is written according to obj's runtime
     * class. A null obj yields the text null.
     */
    public static String serialize(Object obj) {
        // A new Gson is built here as well, so a change made to the builder before this call shows
        // in the output.
        return getGson().toJson(obj);
    }
}
