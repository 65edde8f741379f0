/*
 * Blank or whitespace-only text emits a localized error on onShowError; any other text goes to
 * sendBio.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import com.brivovio.lowcarb.R

suspend fun postBio(text: String,impl:MyProfileViewModelImpl){
    if(text.isBlank())
        impl.onShowError.emit(impl.app.getString(R.string.please_write_something_first))
    else{
        impl.sendBio(text)
    }
}
