package com.brivovio.lowcarb.ui.settings.new_settings

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels

import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseFragment
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity
import com.brivovio.lowcarb.ui.progress.model.DataType
import com.brivovio.lowcarb.utilities.CustomProgressDialog

/**
 * Security settings: changes the account's e-mail address and password. Field errors from the
 * view model are shown on their fields; server failures as a toast.
 */
class SecuritySettingsFragment : BaseFragment() {
    private val viewModel: SecuritySettingsViewModel by viewModels<SecuritySettingsViewModelImpl>()
    private lateinit var emailEditText: EditText
    private lateinit var oldPasswordEditText: EditText
    private lateinit var newPasswordEditText: EditText
    private lateinit var updateEmailButton: Button
    private lateinit var updatePasswordButton: Button

    private val dialog: CustomProgressDialog by lazy {
        CustomProgressDialog(context, getString(R.string.msg_updating))
    }

    private fun setupViews(view: View) {
        emailEditText = view.findViewById(R.id.et_email)
        oldPasswordEditText = view.findViewById(R.id.et_old_password)
        newPasswordEditText = view.findViewById(R.id.et_new_password)
        updateEmailButton = view.findViewById(R.id.button_update_email)
        updatePasswordButton = view.findViewById(R.id.button_update_password)
    }

    private fun setup() {
        updateEmailButton.setOnClickListener {
            emailEditText.error = null
            viewModel.updateEmail(emailEditText.text.toString().trim())
        }
        updatePasswordButton.setOnClickListener {
            oldPasswordEditText.error = null
            newPasswordEditText.error = null
            viewModel.updatePassword(oldPasswordEditText.text.toString(), newPasswordEditText.text.toString())
        }
    }

    private fun observe() {
        viewModel.isLoading.observe(viewLifecycleOwner, {
            if (it == true) dialog.show() else dialog.dismiss()
        })
        viewModel.emailValue.observe(viewLifecycleOwner, { emailEditText.setText(it) })
        viewModel.successEmail.observe(viewLifecycleOwner, {
            if (it != null) Toast.makeText(context, getString(it), Toast.LENGTH_SHORT).show()
        })
        viewModel.successPassword.observe(viewLifecycleOwner, {
            oldPasswordEditText.setText("")
            newPasswordEditText.setText("")
            Toast.makeText(context, it ?: getString(R.string.password_updated), Toast.LENGTH_SHORT).show()
        })
        viewModel.error.observe(viewLifecycleOwner, { errors ->
            errors.forEach { (type, error) ->
                val message = error.readableMessage ?: getString(error.message)
                if (error.isToast) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                } else when (type) {
                    DataType.Email -> emailEditText.error = message
                    DataType.PasswordNew -> newPasswordEditText.error = message
                    else -> oldPasswordEditText.error = message
                }
            }
        })
    }

    private fun setupToolbar() {
        val mainAct = activity as DashboardMainActivity? ?: return
        val toolbar = mainAct.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ""
        mainAct.toolbar_title.setText(R.string.security_settings_title)
        mainAct.setSupportActionBar(toolbar)
        mainAct.supportActionBar?.setHomeButtonEnabled(true)
        mainAct.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBack() }
    }

    override fun onBack() {
        activity?.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.KEYCODE_BACK, 0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_security_settings, container, false).also { setupViews(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setup()
        observe()
    }
}
