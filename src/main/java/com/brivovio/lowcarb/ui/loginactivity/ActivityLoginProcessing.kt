/*
 * Shows a processing layout while LoginProcessingViewModelImpl runs, then routes on whichever
 * event the view model emits. Every observer starts the next screen and finishes this one, so this
 * screen is never left behind. An error shows the integer as a string-resource toast and closes. A
 * required payment opens the payment screen with the user as JSON. Required onboarding opens the
 * stepper in partial-register mode at the paired index. Success opens the dashboard in a fresh
 * task. In every case with a user, the user travels as Gson JSON under the same extra key.
 */
package com.brivovio.lowcarb.ui.loginactivity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.fcannizzaro.materialstepper.style.TabStepper
import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity
import com.brivovio.lowcarb.ui.payment.PaymentAdActivityNew
import io.swagger.client.model.UserModel

class ActivityLoginProcessing : AppCompatActivity() {
    private lateinit var viewModel: LoginProcessingViewModel

    private fun observe() {
        viewModel.error.observe(this, Observer<Int> {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            finish()
        })
        viewModel.paymentRequired.observe(this, Observer<UserModel> {
            val intent = Intent(this, PaymentAdActivityNew::class.java)
            intent.putExtra(
                modelUserKey,
                Gson().toJson(it)
            )
            startActivity(intent)
            finish()
        })
        viewModel.onBoardingRequired.observe(this, Observer<Pair<UserModel, Int>> {
            val intent = Intent(this, TabStepper::class.java)
            intent.putExtra(partialRegisterKey, true)
            intent.putExtra(currentIndexKey, it.second)
            intent.putExtra(modelUserKey, Gson().toJson(it.first))
            startActivity(intent)
            finish()
        })
        viewModel.success.observe(this, Observer<ModelUser> {
            val nextIntent = Intent(this, DashboardMainActivity::class.java)
            nextIntent.putExtra(modelUserKey, Gson().toJson(it))
            // NEW_TASK together with CLEAR_TASK clears the task before the dashboard starts, so
            // pressing Back there does not lead to the login screens.
            nextIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(nextIntent)
            finish()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_processing)
        // ViewModelProvider hands back the existing instance after a configuration change instead
        // of building a new one.
        viewModel = ViewModelProvider(this).get(LoginProcessingViewModelImpl::class.java)
        observe()
    }

    companion object {
        private const val partialRegisterKey: String = "partial_register"
        private const val modelUserKey: String = "modelUser"
        private const val currentIndexKey: String = "current_index"
    }
}
