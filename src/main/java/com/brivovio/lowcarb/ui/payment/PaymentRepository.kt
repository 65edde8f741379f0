/*
 * Declares the suspending backend calls the payment flow needs: logout, loading the user,
 * validating a purchase by SKU, package and token, and refreshing a token.
 */
package com.brivovio.lowcarb.ui.payment

import io.swagger.client.model.AccessTokenResponse
import io.swagger.client.model.ResponseSuccess
import io.swagger.client.model.UserModel

interface PaymentRepository {

    suspend fun logout()

    suspend fun user(): UserModel

    suspend fun validate(
        skuValue: String, packageValue: String,
        tokenValue: String
    ): ResponseSuccess

    suspend fun refresh(tokenValue: String): AccessTokenResponse
}
