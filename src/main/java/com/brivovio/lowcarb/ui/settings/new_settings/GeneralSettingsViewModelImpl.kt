/*
 * Loads a user's account, the option lists and the personalization settings, exposes them as
 * observable values for a general settings screen, and writes edits back. On construction the view
 * model restores a cached user from SavedStateHandle, then fetch runs data() on the IO dispatcher
 * and setup turns the responses into lists with selected indexes. onDateClick and onDateSelected
 * convert between the stored "year-month-day" string and the picker's zero-based month. save
 * checks the input, sends three updates in sequence and, on success, updates and stores the cached
 * user before firing success.
 */
package com.brivovio.lowcarb.ui.settings.new_settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.brivovio.lowcarb.LowCarbApp
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.CountryModel
import com.brivovio.lowcarb.model.DiabetesTypeModel
import com.brivovio.lowcarb.model.Ethnicity
import com.brivovio.lowcarb.model.GenderModel
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.progress.model.DataType
import com.brivovio.lowcarb.ui.progress.model.Validation
import com.brivovio.lowcarb.utilities.add
import com.brivovio.lowcarb.utilities.padTwoDigits
import com.brivovio.lowcarb.utilities.value

import io.swagger.client.JsonUtil
import io.swagger.client.api.AccountApi
import io.swagger.client.api.ListsApi
import io.swagger.client.api.UserApi
import io.swagger.client.model.Account
import io.swagger.client.model.DisplayName
import io.swagger.client.model.GettingStartedList
import io.swagger.client.model.UserModelDiabetesType
import io.swagger.client.model.UserModelGender
import io.swagger.client.model.UserPersonalization

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * savedState is read once, in init, for the user JSON stored under userKey.
 */
class GeneralSettingsViewModelImpl(val savedState: SavedStateHandle) :
    GeneralSettingsViewModel() {

    /**
     * Every observable here is created lazily on first access and written with postValue, so it
     * can be set from any thread.
     */
    override val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    override val success: MutableSingleLiveEvent<Unit> by lazy { MutableSingleLiveEvent<Unit>() }

    override val errorDisplayName: MutableSingleLiveEvent<Unit> by lazy { MutableSingleLiveEvent<Unit>() }

    override val error: MutableSingleLiveEvent<Map<DataType, Validation.Failed>> by lazy { MutableSingleLiveEvent<Map<DataType, Validation.Failed>>() }

    override val isDisplayNameVisible: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    override val displayNameValue: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }

    override val dateValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    override val accountValue: MutableLiveData<Account> by lazy { MutableLiveData<Account>() }

    /**
     * Each of these options holders pairs the list shown to the user with the index of the current
     * choice, which is -1 when nothing in the list matches.
     */
    override val diabetesValues: MutableLiveData<Pair<List<DiabetesTypeModel>, Int>> by lazy { MutableLiveData<Pair<List<DiabetesTypeModel>, Int>>() }

    override val genderValues: MutableLiveData<Pair<List<GenderModel>, Int>> by lazy { MutableLiveData<Pair<List<GenderModel>, Int>>() }

    override val ethnicityValues: MutableLiveData<Pair<List<Ethnicity>, Int>> by lazy { MutableLiveData<Pair<List<Ethnicity>, Int>>() }

    override val countriesValues: MutableLiveData<Pair<List<CountryModel>, Int>> by lazy { MutableLiveData<Pair<List<CountryModel>, Int>>() }

    /**
     * Carries the picker's start date as year, zero-based month and day, plus a Long bound taken
     * from Date().add(Calendar.YEAR, -18).
     */
    override val showDatePicker: MutableSingleLiveEvent<Pair<List<Int>, Long>> by lazy { MutableSingleLiveEvent<Pair<List<Int>, Long>>() }

    /**
     * The repository is built here from the three API clients rather than passed in, so every
     * instance talks to the same endpoints.
     */
    val repository: GeneralSettingsRepository =
        GeneralSettingsRepositoryImpl(AccountApi(), UserApi(), ListsApi())

    /**
     * Restored from saved state. Null when no user JSON was stored, and then save skips updating
     * and persisting it.
     */
    private var user: ModelUser? = null
    /**
     * Stays null until setup runs. save returns early while it is null.
     */
    private var personalization: UserPersonalization? = null

    companion object {
        private const val userKey = "modelUser"
    }

    init {
        // This must run before fetch, because setup reads user to decide which diabetes types to
        // keep.
        user = savedState.get<String>(userKey)?.let { Gson().fromJson(it, ModelUser::class.java) }
        fetch()
    }

    /**
     * The three requests run one after another. The first exception stops the rest and propagates
     * to fetch's catch, so a result exists only when all three succeed.
     */
    suspend fun data(): Triple<Account, GettingStartedList, UserPersonalization> {
        val account = repository.account()
        val gettingStartedList = repository.gettingStarted()
        val personalization = repository.personalization()
        return Triple(account, gettingStartedList, personalization)
    }

    private fun fetch() {
        // Posted again on every retry, so the loading state stays on until a fetch finally
        // succeeds.
        isLoading.postValue(true)
        viewModelScope.launch {
            val resource =
                async(Dispatchers.IO) {
                    try {
                        val data = data()
                        Resource.Success(data)
                    } catch (e: Exception) {
                        Resource.Exception(e.value())
                    }
                }.await()
            isLoading.postValue(false)
            // The triple is (account, list, personalization), while setup takes the list first,
            // hence the reordered arguments.
            if (resource is Resource.Success) setup(
                resource.nonNullData.second,
                resource.nonNullData.first,
                resource.nonNullData.third
            )
            else {
                // retry after a short pause until the data loads
                delay(1000)
                // Each retry launches a new coroutine in viewModelScope. Clearing the view model
                // cancels the chain.
                fetch()
            }
        }
    }

    private fun setup(
        gettingStartedList: GettingStartedList,
        account: Account,
        personalization: UserPersonalization
    ) {
        // Kept so that save can change its ethnicityId and send it back.
        this.personalization = personalization
        val ethnicities = gettingStartedList.ethnicities.map {
            Ethnicity().apply {
                ethnicityId = it.ethnicityId
                name = it.name
            }
        }
        val selectedEthnicity =
            ethnicities.indexOfFirst { it.ethnicityId == personalization.ethnicityId }
        val countries = gettingStartedList.countries.map {
            CountryModel().apply {
                // Converted so it can be compared with account.countryId when finding the selected
                // index.
                countryId = it.countryId.toInt()
                countryName = it.countryName
                setAlpha3(it.alpha3Code)
            }
        }
        val selectedCountry = countries.indexOfFirst { it.countryId == account.countryId }
        // diabetes types always offered, besides the user's current one
        val ignoreList = arrayOf(1, 2, 8, 13, 18, 19)
        val diabetesTypes =
            gettingStartedList.diabetesTypes.filter { it.diabetesTypeId in ignoreList || user?.diabetesType?.diabetesTypeId == it.diabetesTypeId }
                .map {
                    DiabetesTypeModel().apply {
                        diabetes_type_id = it.diabetesTypeId.toInt()
                        diabetes_type = it.diabetesType
                        order = it.order.toInt()
                        setIs_diabetic(it.isDiabetic)
                    }
                }.sortedBy { it.order }
        // Computed after sortedBy, so the index points into the sorted list that is posted.
        val selectedDiabetes =
            diabetesTypes.indexOfFirst { it.diabetes_type_id == account.diabetesTypeId }
        val genders = gettingStartedList.genders.map {
            GenderModel().apply {
                gender_id = it.genderId.toInt()
                gender = it.gender
            }
        }
        val selectedGender = genders.indexOfFirst { it.gender_id == account.genderId }
        ethnicityValues.postValue(ethnicities to selectedEthnicity)
        countriesValues.postValue(countries to selectedCountry)
        diabetesValues.postValue(diabetesTypes to selectedDiabetes)
        genderValues.postValue(genders to selectedGender)
        accountValue.postValue(account)
        dateValue.postValue(account.dob)
        displayNameValue.postValue(account.displayName)
        // Only the value 1 makes the display name field visible. Any other value, including null,
        // hides it.
        isDisplayNameVisible.postValue(account.useDisplayName == 1)
    }

    override fun onDateClick() {
        // Does nothing until setup has posted the account.
        val account = accountValue.value ?: return
        val date = account.dob?.split("-")?.map { it.toInt() }
            ?: listOf(2000, 11, 11)
        showDatePicker.postValue(listOf(date[0], date[1] - 1, date[2]) to Date().add(Calendar.YEAR, -18).time)
    }

    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // Turns the picker's zero-based month back to one-based, so 4 becomes 5. Month and day
        // then go through padTwoDigits before being joined with "-".
        var data = mutableListOf(year, month + 1, day).map { it.toString() }
        data = data.toMutableList().apply {
            set(1, data[1].padTwoDigits())
            set(2, data[2].padTwoDigits())
        }
        val date = data.joinToString("-")
        // save reads dateValue as the new dob, so a picked date takes effect only when saved.
        dateValue.postValue(date)
    }

    override fun save(
        postalCode: String,
        userName: String,
        isUserNameVisible: Boolean,
        firstName: String,
        lastName: String,
        genderValue: GenderModel,
        country: CountryModel,
        diabetesTypeValue: DiabetesTypeModel,
        ethnicityValue: Ethnicity
    ) {
        // Both guards make save a no-op until the initial load has finished.
        val userOld = accountValue.value ?: return
        val personalization = personalization ?: return
        val dob = dateValue.value
        if (postalCode.isBlank() || dob.isNullOrBlank()) {
            // Both the blank field case and the request failure are reported under DataType.Email
            // as a toast.
            error.postValue(mapOf(DataType.Email to Validation.Failed(R.string.please_fill_in_all_sections, isToast = true)))
            return
        }

        // Needs at least two characters, starts with a letter or digit, and allows at most one
        // hyphen: "ab", "a-b" and "a-" match, while "a", "-a" and "a-b-c" do not.
        val usernameRegex = "(^[A-Za-z0-9]+([-A-Za-z0-9])([A-Za-z0-9]+)*\$)"
        // The format is checked only when the display name is to be shown.
        if (isUserNameVisible && !usernameRegex.toRegex().matches(userName)) {
            errorDisplayName.call()
            return
        }

        isLoading.postValue(true)

        val displayName = DisplayName().apply {
            displayName = userName
            showDisplayName = isUserNameVisible
        }

        // userId, email and diagnosisYear are copied from the loaded account. The other fields
        // come from the form.
        val account = Account().apply {
            userId = userOld.userId
            this.firstname = firstName
            this.surname = lastName
            email = userOld.email
            this.dob = dob
            this.diabetesTypeId = diabetesTypeValue.diabetes_type_id
            this.countryId = country.countryId
            this.genderId = genderValue.gender_id
            this.postcodeZip = postalCode
            this.diagnosisYear = userOld.diagnosisYear
        }

        // This changes the held personalization object before the request, so it keeps the new
        // ethnicityId even if the update fails.
        personalization.ethnicityId = ethnicityValue.ethnicityId
        viewModelScope.launch {
            val resource = async(Dispatchers.IO) {
                try {
                    // The updates run in this order. If a later one throws, the earlier ones have
                    // already been sent, and the whole save is reported as failed.
                    val name = repository.updateDisplayName(displayName)
                    val accountBack = repository.updateAccount(account)
                    val personal = repository.updatePersonalization(personalization)
                    Resource.Success(Triple(name, accountBack, personal))
                } catch (e: Exception) {
                    Resource.Exception(e.value())
                }
            }.await()
            isLoading.postValue(false)
            if (resource is Resource.Success) {
                val accountBack = resource.nonNullData.second
                // Diabetes type and gender for the cached user are built from the chosen models,
                // not from the server's response.
                val diabetesType = UserModelDiabetesType().apply {
                    diabetesTypeId = diabetesTypeValue.diabetes_type_id
                    diabetesType = diabetesTypeValue.diabetes_type
                }
                val gender = UserModelGender().apply {
                    this.gender = genderValue.gender
                    this.genderId = genderValue.gender_id
                }
                user?.run {
                    this.firstname = accountBack.firstname
                    this.surname = accountBack.surname
                    this.dob = accountBack.dob
                    this.diabetesType = diabetesType
                    this.gender = gender
                    this.setDiagnosisYear(accountBack.diagnosisYear)
                    this.displayName = accountBack.displayName
                    this.setTestsBlood(accountBack.testsBlood)
                    // Taken from the request's showDisplayName, not from the returned account.
                    this.acceptedDisplayName = displayName.showDisplayName
                    this.setTakesMedication(accountBack.takesMedication)
                }
                // Persists the updated user, when there is one, as JSON before success is signalled.
                user?.let {
                    LowCarbApp.getInstance()
                        .putPreference("user_model", JsonUtil.serialize(it))
                }
                success.call()
            } else if (resource is Resource.Exception) {
                // resource.message is passed as the readable text of the failure toast.
                error.postValue(
                    mapOf(
                        DataType.Email to Validation.Failed(
                            R.string.msg_acc_detail_update_failed,
                            isToast = true,
                            readableMessage = resource.message
                        )
                    )
                )
            }
        }
    }
}
