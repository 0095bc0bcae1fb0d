/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface: a Retrofit instance
 * generates the client, and each annotated method becomes one request whose path, having no
 * leading slash, resolves under that instance's base URL. Nearly every method is a suspend
 * function returning Response<T>, so an error status comes back as an unsuccessful Response for
 * the caller to inspect, while transport failures are thrown; getTokenWithRefreshTokenSync alone
 * returns an unstarted Call. Request and reply shapes are nested data classes whose JSON keys Gson
 * takes from @SerializedName, or from the property name where there is none. Some calls pass ids
 * between them: SMS login returns a ticket id that verification sends back, getTokenWithTicket
 * trades a ticket id for tokens, and checkTicketStatus reports payment-operation stages by ticket
 * id.
 */
package io.jalvolia.network.service

import com.google.gson.annotations.SerializedName

import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.billing.PaymentMethod
import io.jalvolia.eliqmodels.billing.PaymentUrlModel
import io.jalvolia.eliqmodels.breakdown.BreakdownResponse
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.chat.ChatWebResponse
import io.jalvolia.eliqmodels.chat.RingCentralChatRequest
import io.jalvolia.eliqmodels.chat.RingCentralChatResponse
import io.jalvolia.eliqmodels.common.Ticket
import io.jalvolia.eliqmodels.connections.ConnectionMetaData
import io.jalvolia.eliqmodels.connections.UserConnection
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.consumption.MarketPriceSummaryRemote
import io.jalvolia.eliqmodels.consumption.MarketPricesRemote
import io.jalvolia.eliqmodels.consumption.PVSavingsData
import io.jalvolia.eliqmodels.contact_us.FormsModel
import io.jalvolia.eliqmodels.contact_us.PostFormModel
import io.jalvolia.eliqmodels.contract_renewal.ContractRenewalResponse
import io.jalvolia.eliqmodels.customer_info.CustomerInfoModel
import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.estimate.EstimateSuggestionResponse
import io.jalvolia.eliqmodels.forecast.LocationForecast
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.home_profile.ImageResponse
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.language.Languages
import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.eliqmodels.location.LocationDevice
import io.jalvolia.eliqmodels.location.LocationJson
import io.jalvolia.eliqmodels.login.SSOTicketResponse
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.eliqmodels.meters.Direction
import io.jalvolia.eliqmodels.meters.MeterHistory
import io.jalvolia.eliqmodels.meters.PostMeterRead
import io.jalvolia.eliqmodels.meters.SMRDevice
import io.jalvolia.eliqmodels.meters.SubmittableMeters
import io.jalvolia.eliqmodels.meters.ValidationError
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.NotificationCategories
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.eliqmodels.similar_homes.SimilarHomesResponse
import io.jalvolia.eliqmodels.supply_status.OutagesResponse
import io.jalvolia.eliqmodels.support_ticket.ApplicantInfo
import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.eliqmodels.web.WebLink
import io.jalvolia.network.service.payment_card.AddPaymentCardRequest
import io.jalvolia.network.service.payment_card.GetPaymentCardsRequest
import io.jalvolia.network.service.payment_card.GetPaymentCardsResponse
import io.jalvolia.network.service.remote.advices.Advice
import io.jalvolia.network.service.remote.auth.GrantType
import io.jalvolia.network.service.remote.auth.MagicLinkResponse
import io.jalvolia.network.service.remote.auth.OAuthRequest
import io.jalvolia.network.service.remote.auth.OAuthResponse
import io.jalvolia.network.service.remote.auth.TokenResponse
import io.jalvolia.network.service.remote.bankid.BankIdAuthRequest
import io.jalvolia.network.service.remote.bankid.BankIdAuthResponse
import io.jalvolia.network.service.remote.bankid.BankIdTicketResponse
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdownResponse
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestBody
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestResponse
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusResponse
import io.jalvolia.network.service.remote.consent.Consent
import io.jalvolia.network.service.remote.consent.MarketingPreference
import io.jalvolia.network.service.remote.consent.PutConsent
import io.jalvolia.network.service.remote.consent.UpdatePref
import io.jalvolia.network.service.remote.location.WeatherResponse
import io.jalvolia.network.service.remote.notifications.LogoutData
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import io.jalvolia.network.service.remote.notifications.PushTokenData
import io.jalvolia.network.service.remote.notifications.UpdatedNotificationSetting
import io.jalvolia.network.service.remote.user.AvailableVendorsResponse
import io.jalvolia.network.service.remote.user.ChargingResponse
import io.jalvolia.network.service.remote.user.SmartChargeSavingResponse
import io.jalvolia.network.service.remote.user.SmartChargingConfigurationResponse
import io.jalvolia.network.service.remote.user.VehicleDetailResponse
import io.jalvolia.network.service.remote.user.VehicleResponse
import io.jalvolia.network.service.remote.user.VendorAuthUrlResponse
import io.jalvolia.network.service.top_up.InitTopUpRequest
import io.jalvolia.network.service.top_up.PaypointTicketIdResponse
import io.jalvolia.utils.MeterPan
import io.jalvolia.utils.PaymentCardId

import java.time.LocalDateTime
import java.time.ZonedDateTime

import java.util.Currency

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds a proxy for this interface, so no method here has a body and every call goes
 * over the network. The two putUserNotificationSettings overloads are told apart only by their
 * parameter lists.
 */
interface EliqApi {
    companion object {
        const val tokenPath = "authentication/oauth/token"
    }

    /**
     * Sends the phone number together with the client id. The reply's ticketId is the kind of
     * value VerifySmsCodeRequest later sends back as ticket_id, alongside the code the user
     * entered.
     */
    @POST("authentication/login/sms")
    suspend fun loginSms(
        @Body request: SmsLoginRequest,
    ): Response<SmsLoginResponse>

    /**
     * Serialized as {"client_id": ..., "phone_number": ...}. The Long type matches the client id
     * used by the other login and token calls.
     */
    data class SmsLoginRequest(
        @SerializedName("client_id") val clientId: Long,
        @SerializedName("phone_number") val phoneNumber: String,
    )

    /**
     * ticketId is read from the JSON key "id", not "ticket_id". status is nullable because Gson
     * maps any enum string it does not know to null, and a missing key also leaves it null.
     */
    data class SmsLoginResponse(
        @SerializedName("id") val ticketId: String,
        val status: Status?,
    ) {
        // Only one wire value is recognised here, so every other status string the server sends
        // reads as null.
        enum class Status {
            @SerializedName("login_not_supported_traditional")
            LoginNotSupportedTraditional,
        }
    }

    /**
     * A successful HTTP reply can still carry status Error, so callers have to check the status as
     * well as Response.isSuccessful.
     */
    @POST("authentication/login/sms/verify")
    suspend fun verifySmsCode(
        @Body request: VerifySmsCodeRequest,
    ): Response<VerifySmsCodeResponse>

    /**
     * The user's code is sent under the key "pincode", not "code".
     */
    data class VerifySmsCodeRequest(
        @SerializedName("ticket_id") val ticketId: String,
        @SerializedName("pincode") val code: String,
    )

    /**
     * status is nullable: an absent key or a string other than "completed" or "error" leaves it
     * null. That null is different from Error.
     */
    data class VerifySmsCodeResponse(
        val status: Status?,
    ) {
        enum class Status {
            @SerializedName("completed")
            Completed,

            @SerializedName("error")
            Error,
        }
    }

    /**
     * Just get the page url to display.
     */
    @GET("{endpoint}")
    suspend fun getWebLink(
        @Path("endpoint") endpoint: String,
    ): Response<WebLinkResponse>

    /**
     * Holds only the page URL. getWebLink above fills the whole {endpoint} placeholder from one
     * string, and Retrofit percent-encodes path values by default, so a value containing "/" is
     * sent as a single encoded segment rather than as several path segments.
     */
    data class WebLinkResponse(
        val url: String,
    )

    // region OAuth, token and magic link login

    @POST("authentication/login/oauth")
    suspend fun loginOAuth(@Body request: OAuthRequest): Response<OAuthResponse>

    /**
     * The body is typed Any, so the JSON that is sent depends entirely on the object the caller
     * passes. With Gson, that object's runtime class, not this signature, decides the keys.
     */
    @POST("authentication/login/magiclink")
    suspend fun loginMagicLink(
        @Body request: Any,
    ): Response<MagicLinkResponse>

    /**
     * To turn a refresh token into an access token.
     */
    @GET(tokenPath)
    fun getTokenWithRefreshTokenSync(
        @Query("grant_type") grantType: GrantType,
        @Query("user_id") userId: Int,
        @Query("refresh_token") refreshToken: String,
        @Query("device_uuid") deviceUUID: String,
        @Query("client_id") clientId: Long,
    ): Call<TokenResponse>

    /**
     * The ticket id is placed in the path. Because of Retrofit's default path encoding, an id
     * containing slashes or spaces is escaped rather than splitting the URL.
     */
    @GET("authentication/tickets/{ticket_id}")
    suspend fun getTicket(@Path(value = "ticket_id") ticketId: String): Response<Ticket>

    /**
     * Hits the same tokenPath as getTokenWithRefreshTokenSync above, but sends ticket_id in place
     * of user_id and refresh_token. That refresh method returns a Call, which does nothing until
     * execute() or enqueue() runs it, can run only once (retries need clone()), and can block a
     * thread that cannot suspend. This one suspends instead. GrantType becomes query text through
     * the Retrofit string conversion, which is toString() unless a converter supplies another.
     */
    @GET(tokenPath)
    suspend fun getTokenWithTicket(
        @Query("grant_type") grantType: GrantType,
        @Query("ticket_id") ticketId: String,
        @Query("device_uuid") deviceUUID: String,
        @Query("client_id") clientId: Long,
    ): Response<TokenResponse>

    @GET("authentication/autologin/ticket")
    suspend fun getSSOTicket(): Response<SSOTicketResponse>

    /**
     * Only the client id is sent. No user or ticket is involved, so the call can run before any
     * login.
     */
    @GET("clients/signup/url")
    suspend fun getSignUpUrl(
        @Query("client_id") clientId: Long,
    ): Response<SignUpUrlResponse>

    // endregion

    // region Grid fee

    @GET("billingaccounts/{billing_account_id}/customer")
    suspend fun getCustomerInfo(
        @Path(value = "billing_account_id") billingAccountId: String?,
    ): Response<List<CustomerInfoModel>>

    /**
     * PATCH with an untyped body plus a country_code query. The reply has the same shape as
     * getLocationHomeProfile: a LinkedHashMap, so Gson keeps the sections in JSON key order, each
     * section holding a list of Property.
     */
    @PATCH("locations/{location_id}/homeprofile")
    suspend fun patchLocationHomeProfileAsync(
        @Path(value = "location_id") id: Int,
        @Query("country_code") countryCode: String,
        @Body request: Any,
    ): Response<LinkedHashMap<String, List<Property>>>

    /**
     * A plain read of the structure that patchLocationHomeProfileAsync modifies. The result is a
     * LinkedHashMap, so iteration follows the order in which the server listed the keys.
     */
    @GET("locations/{location_id}/homeprofile")
    suspend fun getLocationHomeProfile(
        @Path(value = "location_id") id: Int,
        @Query("country_code") countryCode: String,
    ): Response<LinkedHashMap<String, List<Property>>>

    /**
     * Response<Void> makes Retrofit skip converting the reply body, so success can only be judged
     * from the status code.
     */
    @POST("clients/cge/submitsupportticket")
    suspend fun postSupportTicket(
        @Body claimRequestModel: ClaimRequestModel,
    ): Response<Void>

    /**
     * Returns the same ClaimRequestModel type that postSupportTicket sends. The account id goes in
     * the account_id query, not in the path.
     */
    @GET("clients/cge/initsupportticket")
    suspend fun getSupportTicket(
        @Query("account_id") billingAccountId: String,
    ): Response<ClaimRequestModel>

    /**
     * The account id is sent as the account_id query value. The reply's outage data is decoded
     * into OutagesResponse.
     */
    @GET("clients/cge/supplystatus")
    suspend fun getSupplyStatus(
        @Query("account_id") accountId: String,
    ): Response<OutagesResponse>

    /**
     * A GET returning ApplicantInfo for the account. The report itself is sent separately through
     * postReportPowerOutageAsync.
     */
    @GET("clients/cge/initpoweroutage")
    suspend fun getInitPowerOutageAsync(
        @Query("account_id") billingAccountId: String,
    ): Response<ApplicantInfo>

    /**
     * The body is typed Any, so its JSON follows the runtime object. The Void reply leaves only
     * the status code to check.
     */
    @POST("clients/cge/submitpoweroutage")
    suspend fun postReportPowerOutageAsync(
        @Body request: Any,
    ): Response<Void>

    // endregion

    // region Locations and their child items

    @GET("users/{user_id}/locations")
    suspend fun getLocations(
        @Path(value = "user_id") userId: Int,
    ): Response<List<LocationJson>>

    /**
     * Uses the same devices path as getMeters further down. This method decodes the reply as
     * Array<LocationDevice>, and getMeters decodes it as List<Meter>, so changing one method's
     * path does not change the other.
     */
    @GET("locations/{location_id}/devices")
    suspend fun getLocationDevices(
        @Path(value = "location_id") locationId: Int,
    ): Response<Array<LocationDevice>>

    /**
     * When the caller omits unit, the Kotlin default sends COST. The enum reaches the query
     * through the same string conversion as the other typed query values.
     */
    @GET("locations/{location_id}/budgets")
    suspend fun getBudget(
        @Path(value = "location_id") locationId: Int,
        @Query("unit") unit: ConsumptionUnit = ConsumptionUnit.COST,
    ): Response<Budgets>

    /**
     * Unlike getBudget, fuel, unit and resolution are plain strings here, so the caller must
     * supply the exact text the server expects. PutBudget carries the new values, and the reply is
     * a single BudgetsItem rather than the whole Budgets.
     */
    @PUT("locations/{location_id}/budgets")
    suspend fun putBudget(
        @Path(value = "location_id") locationId: Int,
        @Query("fuel") fuel: String,
        @Query("unit") unit: String,
        @Query("resolution") resolution: String,
        @Body putItem: PutBudget,
    ): Response<BudgetsItem>

    /**
     * LocalDateTime has no zone, so from and to go out as wall-clock text. With plain toString(),
     * a time on a whole minute drops its seconds and ends like T00:00. include_co2 is sent as
     * "true" or "false".
     */
    @GET("locations/{location_id}/consumption")
    suspend fun getLocationConsumption(
        @Path(value = "location_id") locationId: Int,
        @Query("fuel") fuel: FuelType,
        @Query("unit") unit: ConsumptionUnit,
        @Query("resolution") resolution: Resolution,
        @Query("from") fromDate: LocalDateTime,
        @Query("to") toDate: LocalDateTime,
        @Query("include_co2") includeCO2: Boolean,
    ): Response<LocationDataRemote>

    /**
     * Import, export and production take identical parameters: fuel is typed, while unit and
     * resolution are raw strings. All three decode into LocationDataRemote and differ only in the
     * last path segment.
     */
    @GET("locations/{location_id}/import")
    suspend fun getLocationImport(
        @Path(value = "location_id") locationId: Int,
        @Query("fuel") fuel: FuelType,
        @Query("unit") unit: String,
        @Query("resolution") resolution: String,
        @Query("from") fromDate: LocalDateTime,
        @Query("to") toDate: LocalDateTime,
    ): Response<LocationDataRemote>

    /**
     * Takes the same parameters as getLocationMarketPrice below. The only differences are the
     * price-summary sub-path and the MarketPriceSummaryRemote reply.
     */
    @GET("locations/{location_id}/marketprice/price-summary")
    suspend fun getLocationMarketPriceSummary(
        @Path(value = "location_id") locationId: Int,
        @Query("resolution") resolution: Resolution,
        @Query("from") fromDate: LocalDateTime,
        @Query("to") toDate: LocalDateTime,
    ): Response<MarketPriceSummaryRemote>

    /**
     * Same inputs as the summary call, but the reply is MarketPricesRemote from the prices
     * sub-path.
     */
    @GET("locations/{location_id}/marketprice/prices")
    suspend fun getLocationMarketPrice(
        @Path(value = "location_id") locationId: Int,
        @Query("resolution") resolution: Resolution,
        @Query("from") fromDate: LocalDateTime,
        @Query("to") toDate: LocalDateTime,
    ): Response<MarketPricesRemote>

    /**
     * Every query parameter is nullable, and Retrofit leaves out a query parameter whose value is
     * null. Passing all nulls therefore requests locations/{id}/euc with no query string at all.
     */
    @GET("locations/{location_id}/euc")
    suspend fun getLocationBreakdown(
        @Path(value = "location_id") locationId: Int,
        @Query("unit") unit: String?,
        @Query("fuel") fuel: String?,
        @Query("from") from: LocalDateTime?,
        @Query("to") to: LocalDateTime?,
    ): Response<BreakdownResponse>

    /**
     * Mirrors getLocationImport apart from the export path. The result is still
     * LocationDataRemote.
     */
    @GET("locations/{location_id}/export")
    suspend fun getLocationExport(
        @Path(value = "location_id") locationId: Int,
        @Query("fuel") fuel: FuelType,
        @Query("unit") unit: String,
        @Query("resolution") resolution: String,
        @Query("from") fromDate: LocalDateTime,
        @Query("to") toDate: LocalDateTime,
    ): Response<LocationDataRemote>

    /**
     * Same parameter list and reply type as import and export, with the production path.
     */
    @GET("locations/{location_id}/production")
    suspend fun getLocationProduction(
        @Path(value = "location_id") locationId: Int,
        @Query("fuel") fuel: FuelType,
        @Query("unit") unit: String,
        @Query("resolution") resolution: String,
        @Query("from") fromDate: LocalDateTime,
        @Query("to") toDate: LocalDateTime,
    ): Response<LocationDataRemote>

    /**
     * Unlike import, export and production, unit and resolution are enums here, as in
     * getLocationConsumption. The reply type is LocationForecast.
     */
    @GET("locations/{location_id}/forecast")
    suspend fun getLocationForecast(
        @Path(value = "location_id") locationId: Int,
        @Query("fuel") fuel: FuelType,
        @Query("unit") unit: ConsumptionUnit,
        @Query("resolution") resolution: Resolution,
        @Query("from") fromDate: LocalDateTime,
        @Query("to") toDate: LocalDateTime,
    ): Response<LocationForecast>

    /**
     * Note the parameter order: from and to come before resolution, which is a raw string. The
     * reply reuses LocationDataRemote.
     */
    @GET("locations/{location_id}/temperature")
    suspend fun getTemperature(
        @Path(value = "location_id") locationId: Int,
        @Query("from") from: LocalDateTime,
        @Query("to") to: LocalDateTime,
        @Query("resolution") resolution: String,
    ): Response<LocationDataRemote>

    /**
     * Takes a single timestamp rather than a range. unit defaults to the literal "celsius" when
     * the caller leaves it out.
     */
    @GET("locations/{location_id}/weather")
    suspend fun getWeather(
        @Path(value = "location_id") locationId: Int,
        @Query("timestamp") time: LocalDateTime,
        @Query("unit") unit: String = "celsius",
    ): Response<WeatherResponse>

    /**
     * Same inputs as the import-style calls: typed fuel, string unit and string resolution. The
     * reply is decoded into SimilarHomesResponse.
     */
    @GET("locations/{location_id}/similarhomes/consumption")
    suspend fun getSimilarHomesConsumptionAsync(
        @Path(value = "location_id") locationId: Int,
        @Query("fuel") fuel: FuelType,
        @Query("unit") unit: String,
        @Query("resolution") resolution: String,
        @Query("from") fromDate: LocalDateTime,
        @Query("to") toDate: LocalDateTime,
    ): Response<SimilarHomesResponse>

    /**
     * Unlike most location calls, the location id is a String here, and year_from and year_to are
     * strings too. Formatting all of them is therefore the caller's job.
     */
    @GET("locations/{locationId}/yearly_estimates")
    suspend fun getYearlyEstimate(
        @Path("locationId") locationId: String,
        @Query("year_from") from: String,
        @Query("year_to") to: String,
        @Query("fuel") fuel: String,
        @Query("type") type: String,
    ): Response<List<Estimate>>

    /**
     * Posts one Estimate to the same path that getYearlyEstimate reads, and gets an Estimate back.
     */
    @POST("locations/{locationId}/yearly_estimates")
    suspend fun postYearlyEstimate(
        @Path("locationId") locationId: String,
        @Body value: Estimate,
    ): Response<Estimate>

    /**
     * When the caller omits confidence_level_percentage, the default sends 96.
     */
    @GET("locations/{locationId}/yearly_estimates/suggestion")
    suspend fun getYearlyEstimateSuggestion(
        @Path("locationId") locationId: Int,
        @Query("confidence_level_percentage") confidenceLevel: Int = 96,
    ): Response<EstimateSuggestionResponse>

    /**
     * The Int limit goes out as the limit query value. The reply is a list of Advice.
     */
    @GET("locations/{location_id}/advices")
    suspend fun getAdvices(
        @Path("location_id") locationId: Int,
        @Query("limit") limit: Int,
    ): Response<List<Advice>>

    // endregion

    // region Meters

    @GET("meters/{meter_id}/energy")
    suspend fun getMeterEnergy(
        @Path("meter_id") meterId: String,
        @Query("unit") unit: ConsumptionUnit,
        @Query("resolution") resolution: Resolution,
        @Query("from") fromDate: LocalDateTime,
        @Query("to") toDate: LocalDateTime,
    ): Response<GetMeterEnergyResponse>

    /**
     * Expected JSON shape: {"meter":[{"data":[...],"direction":...}]}. Each entry pairs a list of
     * Double values with a Direction, and there are no timestamps inside the entries.
     */
    data class GetMeterEnergyResponse(
        val meter: List<Meter>,
    ) {
        data class Meter(
            val data: List<Double>,
            val direction: Direction,
        )
    }

    // endregion

    // region Insights / Solar Cloud

    @GET("pv_systems/{pv_id}/savings")
    suspend fun getPVSavings(
        @Path("pv_id") pvId: Int,
        @Query("from") from: String,
        @Query("to") to: String,
    ): Response<PVSavingsData>

    // endregion

    // region Notifications

    @GET("locations/{location_id}/notifications/settings")
    suspend fun getUserNotificationSettings(
        @Path(value = "location_id") locationId: Int,
    ): Response<List<NotificationSetting>>

    /**
     * The location-scoped overload: both the location id and the notification type id go into the
     * path, one NotificationSetting goes in the body, and the reply is UpdatedNotificationSetting.
     */
    @PUT("locations/{location_id}/notifications/settings/{notification_type_id}")
    suspend fun putUserNotificationSettings(
        @Path("location_id") locationId: Int,
        @Path("notification_type_id") notificationTypeId: Int,
        @Body data: NotificationSetting,
    ): Response<UpdatedNotificationSetting>

    /**
     * Whatever Int is passed as billingAccountId fills the {user_id} path segment.
     */
    @GET("users/{user_id}/notifications")
    suspend fun getNotifications(
        @Path(value = "user_id") billingAccountId: Int,
        @Query("limit") limit: Int,
    ): Response<List<Notification>>

    /**
     * As with getNotifications, the Int fills {user_id}. The reply carries only the unread count.
     */
    @GET("users/{user_id}/notifications/unread")
    suspend fun getUnreadNotificationCount(
        @Path(value = "user_id") billingAccountId: Int,
    ): Response<UnreadNotificationCountResponse>

    /**
     * If the "unread" key is absent, Gson leaves this primitive Int at 0.
     */
    data class UnreadNotificationCountResponse(
        val unread: Int,
    )

    /**
     * notification_ids is a single String, so several ids must already be joined into one query
     * value by the caller. The ReplaceNotification body describes the change, and the Void reply
     * leaves only the status code.
     */
    @PATCH("users/{user_id}/notifications")
    suspend fun patchUserNotifications(
        @Path(value = "user_id") userId: Int,
        @Query("notification_ids") notificationIds: String,
        @Body replaceModel: ReplaceNotification,
    ): Response<Void>

    /**
     * The user-scoped overload of putUserNotificationSettings. Kotlin selects it when called with
     * an Int and a List<NotificationSettingSimple>. The Unit reply means Retrofit discards the
     * body.
     */
    @PUT("users/{user_id}/notificationsettings")
    suspend fun putUserNotificationSettings(
        @Path("user_id") userId: Int,
        @Body data: List<NotificationSettingSimple>,
    ): Response<Unit>

    /**
     * Serialized as {"type": ..., "enabled": ...}, one entry per category in the list.
     */
    data class NotificationSettingSimple(
        val type: NotificationCategories,
        val enabled: Boolean,
    )

    /**
     * Response<Any> lets Gson read any JSON reply into generic maps and lists, so callers get no
     * typed fields back.
     */
    @POST("users/{user_id}/pushtoken")
    suspend fun registerPushToken(
        @Path(value = "user_id") userId: Int,
        @Body pushToken: PushTokenData,
    ): Response<Any>

    /**
     * Same pattern as registerPushToken: a user id in the path, a LogoutData body, and an untyped
     * reply.
     */
    @POST("users/{user_id}/logout")
    suspend fun registerLogout(
        @Path(value = "user_id") userId: Int,
        @Body pushToken: LogoutData,
    ): Response<Any>

    // endregion

    // region Maintenance

    @GET("clients/{clientId}/maintenance")
    suspend fun getMaintenanceWindows(
        @Path(value = "clientId") clientId: Long,
    ): Response<Array<MaintenanceWindow>>

    /**
     * The window bounds are read from maintenance_start_utc and maintenance_end_utc into
     * ZonedDateTime values. content holds the texts attached to each window.
     */
    data class MaintenanceWindow(
        @SerializedName("maintenance_start_utc")
        val start: ZonedDateTime,
        @SerializedName("maintenance_end_utc")
        val end: ZonedDateTime,
        val content: List<Content>,
    ) {
        // text is read from "content_text".
        data class Content(
            @SerializedName("content_text")
            val text: String,
        )
    }

    // endregion

    // region Payment

    @GET("billingaccounts/{billing_account_id}/paylink")
    suspend fun getPaymentURL(
        @Path(value = "billing_account_id") billingAccountId: String,
    ): Response<PaymentUrlModel>

    /**
     * Hits the same transactions path as getInvoices, but sends the cursor under the "transaction"
     * query key, and both limit and cursor are required here.
     */
    @GET("billingaccounts/{billing_account_id}/transactions")
    suspend fun getFilteredTransactions(
        @Path(value = "billing_account_id") billingAccountId: String,
        @Query("limit") limit: Int,
        @Query("transaction") cursor: String,
    ): Response<List<BillingInvoice>>

    /**
     * fuel is nullable. A null value omits the fuel query entirely instead of sending an empty
     * one.
     */
    @GET("billingaccounts/{billing_account_id}/accountbalance")
    suspend fun getAccountBalance(
        @Path(value = "billing_account_id") billingAccountId: String,
        @Query("fuel") fuel: FuelType?,
    ): Response<AccountBalanceModel>

    /**
     * limit, cursor and fuel are all dropped from the URL when null. For example, getInvoices(id,
     * null, null, null) requests the transactions path with no query at all.
     */
    @GET("billingaccounts/{billing_account_id}/transactions")
    suspend fun getInvoices(
        @Path(value = "billing_account_id") billingAccountId: String,
        @Query("limit") limit: Int?,
        @Query("cursor") cursor: String?,
        @Query("fuel") fuel: FuelType?,
    ): Response<List<BillingInvoice>>

    /**
     * ResponseBody exposes the raw PDF bytes without conversion. OkHttp requires the body to be
     * fully read or closed, or the connection is not released.
     */
    @GET("billingaccounts/{billing_account_id}/transactions/{invoice_id}/pdf")
    suspend fun getTransactionPDF(
        @Path(value = "billing_account_id") billingAccountId: String,
        @Path(value = "invoice_id") invoiceId: String,
    ): Response<ResponseBody>

    /**
     * Same path shape as getTransactionPDF, plus a required breakdown query. The invoiceId
     * argument fills {transaction_id}.
     */
    @GET("billingaccounts/{billing_account_id}/transactions/{transaction_id}/pdf")
    suspend fun getTransactionBreakdownPDF(
        @Path(value = "billing_account_id") billingAccountId: String,
        @Path(value = "transaction_id") invoiceId: String,
        @Query("breakdown") breakdownKey: String,
    ): Response<ResponseBody>

    /**
     * The invoiceId argument fills {agreement_id}. As with the other PDF calls, the caller must
     * consume or close the ResponseBody.
     */
    @GET("billingaccounts/{billing_account_id}/agreements/{agreement_id}/pdf")
    suspend fun getAgreementPDF(
        @Path(value = "billing_account_id") billingAccountId: String,
        @Path(value = "agreement_id") invoiceId: String,
    ): Response<ResponseBody>

    /**
     * The billing account goes in the path and the user id in the user_id query. The reply is
     * decoded as a list of TariffModel.
     */
    @GET("billingaccounts/{billing_account_id}/agreements")
    suspend fun getAgreements(
        @Path(value = "billing_account_id") billingAccountId: String,
        @Query(value = "user_id") userId: Int,
    ): Response<List<TariffModel>>

    /**
     * Reads the payment methods of one billing account, given in the path.
     */
    @GET("billingaccounts/{billing_account_id}/paymentmethods")
    suspend fun getPaymentMethods(
        @Path(value = "billing_account_id") billingAccountId: String,
    ): Response<List<PaymentMethod>>

    /**
     * Here from and to are caller-formatted strings, not LocalDateTime values as in the location
     * calls.
     */
    @GET("billingaccounts/{billing_account_id}/transactions/billbreakdown")
    suspend fun getBillBreakdown(
        @Path(value = "billing_account_id") billingAccountId: String,
        @Query("from") fromDate: String,
        @Query("to") toDate: String,
    ): Response<BillBreakdownResponse>

    /**
     * Takes no arguments and returns Unit, so only the status code tells the caller whether the
     * request was accepted.
     */
    @POST("billingaccounts/request-balance-update")
    suspend fun requestAccountBalance(): Response<Unit>

    /**
     * fuel is non-null, so this call always sends the fuel query. The reply carries one string.
     */
    @GET("billingaccounts/{billingAccountId}/balance-topup-card")
    suspend fun getBarcode(
        @Path(value = "billingAccountId") billingAccountId: String,
        @Query("fuel") fuel: FuelType,
    ): Response<BarcodeBody>

    /**
     * The barcode text is read from the "card_content" key.
     */
    data class BarcodeBody(
        @SerializedName("card_content")
        val barcode: String,
    )

    /**
     * The client id goes in the query string while the login details go in the body.
     */
    @POST("authentication/bankid")
    suspend fun loginBankId(
        @Body request: BankIdAuthRequest,
        @Query("client_id") clientId: Long,
    ): Response<BankIdAuthResponse>

    /**
     * The order reference goes in the path, and the caller supplies the same kind of client id
     * query as loginBankId.
     */
    @GET("authentication/bankid/{order_ref}")
    suspend fun getBankIdTicket(
        @Path("order_ref") orderRef: String,
        @Query("client_id") clientId: Long,
    ): Response<BankIdTicketResponse>

    /**
     * Takes no arguments. The reply is decoded into ContractRenewalResponse.
     */
    @GET("config/contract-renewal-url")
    suspend fun getContractUrl(): Response<ContractRenewalResponse>

    // Bill delivery status
    @GET("clients/cge/billdeliverystatus")
    suspend fun getBillDeliveryStatus(
        @Query("account_id") billingAccountId: String,
    ): Response<BillDeliveryStatusResponse>

    /**
     * Posts a BillDeliveryStatusRequestBody to the same path that getBillDeliveryStatus reads with
     * a GET.
     */
    @POST("clients/cge/billdeliverystatus")
    suspend fun setBillDeliveryStatus(
        @Body data: BillDeliveryStatusRequestBody,
    ): Response<BillDeliveryStatusRequestResponse>

    // endregion

    // region PayPoint

    @POST("payment/paypoint/user/deletecard")
    suspend fun deletePaymentCard(
        @Body body: PaymentCardActionRequest,
    ): Response<PaypointTicketIdResponse>

    /**
     * Like deletePaymentCard above and the card and top-up calls below, this returns a
     * PaypointTicketIdResponse. The statuses checkTicketStatus can report include
     * AddCardInitiated, AddCardCompleted and AddCardFailed.
     */
    @POST("payment/paypoint/user/addcard")
    suspend fun addPaymentCard(
        @Body body: AddPaymentCardRequest,
    ): Response<PaypointTicketIdResponse>

    /**
     * Shares PaymentCardActionRequest with deletePaymentCard. The related ticket statuses are the
     * DefaultCard ones.
     */
    @POST("payment/paypoint/user/defaultcard")
    suspend fun makePaymentCardDefault(
        @Body body: PaymentCardActionRequest,
    ): Response<PaypointTicketIdResponse>

    /**
     * The guest and user top-up calls send the same InitTopUpRequest body and differ only in path.
     * Their statuses start as GuestPaymentInitiated or UserPaymentInitiated respectively.
     */
    @POST("payment/paypoint/guest/paymentinit")
    suspend fun initGuestTopUp(
        @Body body: InitTopUpRequest,
    ): Response<PaypointTicketIdResponse>

    /**
     * The user variant of the top-up initiation. It shares the PaymentInitCompleted and
     * PaymentInitFailed outcomes with the guest variant.
     */
    @POST("payment/paypoint/user/paymentinit")
    suspend fun initUserTopUp(
        @Body body: InitTopUpRequest,
    ): Response<PaypointTicketIdResponse>

    /**
     * A POST, not a GET, because the card lookup request is sent as a JSON body.
     */
    @POST("payment/paypoint/user/getcards")
    suspend fun getPaymentCards(
        @Body body: GetPaymentCardsRequest,
    ): Response<GetPaymentCardsResponse>

    /**
     * The key casing is mixed on purpose: "ClientId", "cardId" and "email" are the exact spellings
     * sent, so renaming the properties is harmless but editing these strings is not.
     */
    data class PaymentCardActionRequest(
        @SerializedName("ClientId")
        val clientId: Long,
        @SerializedName("cardId")
        val cardId: PaymentCardId,
        @SerializedName("email")
        val email: String,
    )

    /**
     * The ticket id goes in the camelCase query key ticketId.
     */
    @GET("payment/paypoint/ticketstatus")
    suspend fun checkTicketStatus(
        @Query("ticketId") ticketId: String,
    ): Response<CheckTicketStatusResponse>

    /**
     * Both fields are nullable. A missing or unrecognised status string becomes null, and null is
     * not part of Status.expectedFailed.
     */
    data class CheckTicketStatusResponse(
        val status: Status?,
        val data: Data?,
    ) {
        // All fields are nullable, so partially filled replies still parse. Gson's built-in
        // Currency adapter reads the currency from a currency-code string, and an unknown code
        // makes the whole parse fail. accountType reuses the TopUpFuel enum from InitTopUpRequest.
        data class Data(
            @SerializedName("eliq3dSecureUrl")
            val confirmWebUrl: String?,
            @SerializedName("Amount")
            val amount: Double?,
            @SerializedName("Currency")
            val currency: Currency?,
            @SerializedName("MaskedCardNumber")
            val cardEnding: String?,
            @SerializedName("ExtraData")
            val extraData: ExtraData?,
            @SerializedName("AccountReference")
            val accountReference: String?,
            @SerializedName("AccountType")
            val accountType: InitTopUpRequest.PaymentData.TopUpFuel?,
            @SerializedName("Message")
            val message: String?,
        ) {
            data class ExtraData(
                @SerializedName("Payment Reference")
                val paymentReference: String,
                @SerializedName("UTRN")
                val utrn: String,
            )
        }

        // There are 25 constants, mostly grouped by operation into initiated, completed and failed
        // stages. The snake_case wire names in @SerializedName are what Gson matches, not the
        // Kotlin constant names.
        enum class Status {
            @SerializedName("user_default_card_initiated")
            DefaultCardInitiated,

            @SerializedName("user_default_card_completed")
            DefaultCardCompleted,

            @SerializedName("user_default_card_failed")
            DefaultCardFailed,

            @SerializedName("user_register_initiated")
            RegisterInitiated,

            @SerializedName("user_register_completed")
            RegisterCompleted,

            @SerializedName("user_register_failed")
            RegisterFailed,

            /**
             * There are two initiated states, for guest and for user payments, but both are
             * followed by the single PaymentInitCompleted or PaymentInitFailed pair.
             */
            @SerializedName("guest_payment_initiated")
            GuestPaymentInitiated,

            @SerializedName("user_payment_initiated")
            UserPaymentInitiated,

            @SerializedName("payment_init_completed")
            PaymentInitCompleted,

            @SerializedName("payment_init_failed")
            PaymentInitFailed,

            @SerializedName("user_add_card_initiated")
            AddCardInitiated,

            @SerializedName("user_add_card_completed")
            AddCardCompleted,

            @SerializedName("user_add_card_failed")
            AddCardFailed,

            @SerializedName("user_delete_card_initiated")
            DeleteCardInitiated,

            @SerializedName("user_delete_card_completed")
            DeleteCardCompleted,

            @SerializedName("user_delete_card_failed")
            DeleteCardFailed,

            /**
             * ReadyToConfirm, ConfirmInit, ConfirmCompleted and ConfirmFailed form a separate
             * confirmation stage. confirmPayment sends its ticket id for this stage.
             */
            @SerializedName("ready_to_confirm")
            ReadyToConfirm,

            @SerializedName("confirm_init")
            ConfirmInit,

            @SerializedName("confirm_completed")
            ConfirmCompleted,

            @SerializedName("confirm_failed")
            ConfirmFailed,

            @SerializedName("user_add_account_initiated")
            AddAccountInitiated,

            @SerializedName("user_add_account_completed")
            AddAccountCompleted,

            @SerializedName("user_add_account_failed")
            AddAccountFailed,

            /**
             * PayByBankFailed has no matching initiated or completed constant, but it is still
             * counted in expectedFailed.
             */
            @SerializedName("pay_by_bank_failed")
            PayByBankFailed,

            /**
             * A generic failure that is not tied to any operation.
             */
            @SerializedName("failed")
            Failed,
            /**
             * This semicolon closes the constant list. Kotlin requires it before an enum body can
             * declare the companion object.
             */
            ;

            companion object {
                /**
                 * Holds all nine constants whose names end in Failed. For example, AddCardFailed
                 * in expectedFailed is true, while AddCardInitiated and a null status are not in
                 * the set. A new failure constant is not treated as a failure by this set unless
                 * it is added here.
                 */
                val expectedFailed = setOf(
                    DefaultCardFailed,
                    RegisterFailed,
                    PaymentInitFailed,
                    AddCardFailed,
                    DeleteCardFailed,
                    ConfirmFailed,
                    AddAccountFailed,
                    PayByBankFailed,
                    Failed,
                )
            }
        }
    }

    /**
     * The client and ticket ids go in the camelCase query keys clientId and ticketId. The Unit
     * reply leaves only the status code.
     */
    @GET("payment/paypoint/guest/confirm")
    suspend fun confirmPayment(
        @Query("clientId") clientId: Long,
        @Query("ticketId") ticketId: String,
    ): Response<Unit>

    @POST("payment/paypoint/validate")
    suspend fun validatePaymentCard(
        @Body body: ValidatePaymentCardRequest,
    ): Response<ValidatePaymentCardResponse>

    /**
     * Sent with snake_case keys: client_id, card_number and user_id.
     */
    data class ValidatePaymentCardRequest(
        @SerializedName("client_id")
        val clientId: Long,
        @SerializedName("card_number")
        val cardNumber: String,
        @SerializedName("user_id")
        val userId: Int,
    )

    /**
     * isValid is read from "Valid". If that key is missing, the primitive boolean stays false, so
     * the card reads as invalid.
     */
    data class ValidatePaymentCardResponse(
        @SerializedName("Valid")
        val isValid: Boolean,
    )

    @POST("payment/paypoint/user/addaccount")
    suspend fun addPaypointAccount(
        @Body body: AddPaypointAccountRequest,
    ): Response<PaypointTicketIdResponse>

    /**
     * The private primary constructor makes callers use the secondary one, so the nested
     * UserAccount is always built from the fuel and meter number. Only clientId has a custom key,
     * so email and userAccount go out under their property names.
     */
    data class AddPaypointAccountRequest private constructor(
        @SerializedName("ClientId")
        val clientId: Long,
        val email: String,
        val userAccount: UserAccount,
    ) {
        // The nickname is a fixed word, a space, and fuel.asEliqFuelType().remoteName. Two
        // accounts with the same fuel therefore get identical nicknames.
        constructor(
            clientId: Long,
            email: String,
            fuel: InitTopUpRequest.PaymentData.TopUpFuel,
            meterNumber: MeterPan,
        ) : this(
            clientId,
            email,
            userAccount = UserAccount(
                meterNumber,
                fuel,
                "Voltra ${fuel.asEliqFuelType().remoteName}",
            ),
        )

        // Serialized with the capitalised keys CustomerAccountNumber, Product and Nickname inside
        // the userAccount object.
        data class UserAccount(
            @SerializedName("CustomerAccountNumber")
            val customerAccountNumber: MeterPan,
            @SerializedName("Product")
            val product: InitTopUpRequest.PaymentData.TopUpFuel,
            @SerializedName("Nickname")
            val nickname: String,
        )
    }

    /**
     * The getaccounts and getinfo calls share ClientIdEmailRequest as the body. Both are POSTs
     * even though they only read data.
     */
    @POST("payment/paypoint/user/getaccounts")
    suspend fun getPaypointAccounts(
        @Body body: ClientIdEmailRequest,
    ): Response<GetPaypointAccountsResponse>

    @POST("payment/paypoint/user/getinfo")
    suspend fun getUserInfo(
        @Body body: ClientIdEmailRequest,
    ): Response<GetUserInfoResponse>

    /**
     * Unlike the two calls above, this sends a user id with the client id, and the reply is a
     * ticket response.
     */
    @POST("payment/paypoint/user/register")
    suspend fun registerUser(
        @Body body: RegisterUserRequest,
    ): Response<PaypointTicketIdResponse>

    data class ClientIdEmailRequest(
        val clientId: Long,
        val email: String,
    )

    /**
     * The accounts sit two "Data" levels deep:
     * {"Data":{"Data":[{"CustomerAccountNumber":...,"Product":...}]}}. The meter list is therefore
     * response.data.data.
     */
    data class GetPaypointAccountsResponse(
        @SerializedName("Data")
        val data: Data,
    ) {
        data class Data(
            @SerializedName("Data")
            val data: List<Meter>,
        ) {
            data class Meter(
                @SerializedName("CustomerAccountNumber")
                val number: MeterPan,
                @SerializedName("Product")
                val fuel: InitTopUpRequest.PaymentData.TopUpFuel,
            )
        }
    }

    /**
     * Read from "isUserRegistered". If the key is missing, the primitive Boolean stays false.
     */
    data class GetUserInfoResponse(
        val isUserRegistered: Boolean,
    )

    /**
     * Sent as {"clientId": ..., "userId": ...} under the property names.
     */
    data class RegisterUserRequest(
        val clientId: Long,
        val userId: Int,
    )

    // endregion

    // region customization

    @GET("translations")
    suspend fun getAllTranslations(
        @Query("client_id") clientId: Long,
        @Query("language_code") languageCode: String,
    ): Response<Translation>

    /**
     * The language list comes from clients/info and is decoded as Languages.
     */
    @GET("clients/info")
    suspend fun getLanguageCodes(): Response<Languages>

    /**
     * The same forms path serves reading, here, and submitting through postForm.
     */
    @GET("forms")
    suspend fun getForms(): Response<List<FormsModel>>

    @POST("forms")
    suspend fun postForm(
        @Body body: PostFormModel,
    ): Response<Any>

    // endregion

    // region Chat

    @POST("thirdparty/ringcentral/token")
    suspend fun getRingCentralToken(
        @Body body: RingCentralChatRequest,
    ): Response<RingCentralChatResponse>

    /**
     * Takes no arguments. The chat web address is decoded into ChatWebResponse.
     */
    @GET("config/web-based-chat")
    suspend fun getChatWebUrl(): Response<ChatWebResponse>

    // endregion

    // region User

    @DELETE("users/{user_id}")
    suspend fun deleteUser(
        @Path(value = "user_id") userId: Int,
    ): Response<Unit>

    /**
     * getUser reads a single user. deleteUser above uses the same users path with DELETE and
     * returns Unit.
     */
    @GET("users/{user_id}")
    suspend fun getUser(
        @Path(value = "user_id") userId: Int,
    ): Response<UserModel>

    /**
     * Billing accounts are available per user here and per location through the next method. Both
     * replies decode into Array<BillingAccount>.
     */
    @GET("users/{user_id}/billingaccounts")
    suspend fun getUserBillingAccounts(
        @Path(value = "user_id") userId: Int,
    ): Response<Array<BillingAccount>>

    @GET("locations/{location_id}/billingaccounts")
    suspend fun getLocationBillingAccounts(
        @Path(value = "location_id") locationId: Int,
    ): Response<Array<BillingAccount>>

    /**
     * The body is a list of UserPatchRequest entries rather than a whole user. The reply is the
     * resulting UserModel.
     */
    @PATCH("users/{user_id}")
    suspend fun patchUser(@Path(value = "user_id") userId: Int, @Body request: List<UserPatchRequest>): Response<UserModel>

    /**
     * User-level connections come from this call. Location-level connection details come from
     * getLocationConnectionMetaData.
     */
    @GET("users/{userId}/connections")
    suspend fun getUserConnections(
        @Path(value = "userId") userId: Int,
    ): Response<List<UserConnection>>

    @GET("locations/{locationId}/connection-meta-data")
    suspend fun getLocationConnectionMetaData(
        @Path(value = "locationId") locationId: Int,
    ): Response<ConnectionMetaData>

    /**
     * The older advisor link takes no parameters. getAdvicesWebLinkNew sends location_id and
     * advisor_id, and both return WebLink.
     */
    @GET("config/energy-advisor-url")
    suspend fun getAdvicesWebLinkOld(): Response<WebLink>

    @GET("config/energy-advisor-iframe-url")
    suspend fun getAdvicesWebLinkNew(
        @Query("location_id")
        locationId: Int,
        @Query("advisor_id")
        adviceId: String,
    ): Response<WebLink>

    // endregion

    // region Consents

    @GET("users/consents")
    suspend fun getConsents(
        @Query("include_versioning") includeVersioning: Boolean = true,
    ): Response<List<Consent>>

    /**
     * Sends a list of PutConsent entries. include_versioning defaults to true, as in getConsents,
     * and the reply is the resulting list of Consent.
     */
    @PUT("users/consents")
    suspend fun putConsent(
        @Body body: List<PutConsent>,
        @Query("include_versioning") includeVersioning: Boolean = true,
    ): Response<List<Consent>>

    /**
     * The user id is passed in the query string rather than in the path.
     */
    @GET("thirdparty/marketing-preferences")
    suspend fun getMarketingPreferences(
        @Query("user_id") userId: Int,
    ): Response<List<MarketingPreference>>

    /**
     * Despite its name, this sends a PUT of the full list of updated preferences, and the reply
     * body is dropped as Void.
     */
    @PUT("thirdparty/marketing-preferences")
    suspend fun patchMarketingPreferences(
        @Query("user_id") userId: Int,
        @Body updatedPrefs: List<UpdatePref>,
    ): Response<Void>

    // endregion

    // region Connections and Meters
    @GET("users/{userId}/connections/web-portal-uri")
    suspend fun getConnectMeterURI(
        @Path("userId") userId: Int,
        @Query("callback_uri") callbackUri: String,
    ): Response<WebLink>

    /**
     * Uses the same devices path as getLocationDevices but decodes each device into the slimmer
     * Meter type below.
     */
    @GET("locations/{location_id}/devices")
    suspend fun getMeters(
        @Path(value = "location_id") locationId: Int,
    ): Response<List<Meter>>

    /**
     * isDcc is recomputed from model on every access and has no backing field, so Gson neither
     * reads nor writes it. The check is a case-sensitive substring test: "X-DCC-2" gives true,
     * while "dcc" gives false.
     */
    data class Meter(
        val id: LocationJson.Meter.Id,
        val fuel: FuelType,
        val custom: Custom,
        val model: String,
    ) {
        // DCC meters are recognized by their model name
        val isDcc: Boolean
            get() = model.contains("DCC")

        // The pan value is read from the uppercase key "PAN".
        data class Custom(
            @SerializedName("PAN")
            val pan: MeterPan,
        )
    }
    // endregion

    // region Supply Charging

    @GET("users/{user_id}/available_vendors")
    suspend fun getAvailableVendors(
        @Path(value = "user_id") userId: Int,
    ): Response<List<AvailableVendorsResponse>>

    /**
     * Both the user id and the vendor id go into the path. The reply carries the vendor's auth URL
     * data.
     */
    @GET("users/{user_id}/vehicle/get_vendor_auth_url/{vendor_id}")
    suspend fun getVendorAuthUrl(
        @Path(value = "user_id") userId: Int,
        @Path(value = "vendor_id") vendorId: Int,
    ): Response<VendorAuthUrlResponse>

    /**
     * A POST with no body. The untyped Any reply is parsed into generic JSON structures.
     */
    @POST("users/{user_id}/vehicle/remove_vendor_connection/{vendor_connection_id}")
    suspend fun deleteVendorConnection(
        @Path(value = "user_id") userId: Int,
        @Path(value = "vendor_connection_id") vendorConnectionId: Int,
    ): Response<Any>

    @GET("users/{user_id}/vehicle/list")
    suspend fun getVehicles(
        @Path(value = "user_id") userId: Int,
    ): Response<List<VehicleResponse>>

    @GET("users/{user_id}/vehicle/{vehicle_id}")
    suspend fun getVehicle(
        @Path(value = "user_id") userId: Int,
        @Path(value = "vehicle_id") vehicleId: Int,
    ): Response<VehicleDetailResponse>

    /**
     * Start and stop are GET requests with the same two path ids. Both return ChargingResponse.
     */
    @GET("users/{user_id}/vehicle/{vehicle_id}/start_charging")
    suspend fun startCharging(
        @Path(value = "user_id") userId: Int,
        @Path(value = "vehicle_id") vehicleId: Int,
    ): Response<ChargingResponse>

    @GET("users/{user_id}/vehicle/{vehicle_id}/stop_charging")
    suspend fun stopCharging(
        @Path(value = "user_id") userId: Int,
        @Path(value = "vehicle_id") vehicleId: Int,
    ): Response<ChargingResponse>

    /**
     * Reads the savings for one vehicle of one user.
     */
    @GET("users/{user_id}/vehicle/{vehicle_id}/saving")
    suspend fun getSmartChargeSaving(
        @Path(value = "user_id") userId: Int,
        @Path(value = "vehicle_id") vehicleId: Int,
    ): Response<SmartChargeSavingResponse>

    @GET("users/{user_id}/vehicle/{vehicle_id}/smart_charging_configurations")
    suspend fun getSmartChargingConfigurations(
        @Path(value = "user_id") userId: Int,
        @Path(value = "vehicle_id") vehicleId: Int,
    ): Response<List<SmartChargingConfigurationResponse>>

    /**
     * Sends the whole configuration list and gets the list back. The same
     * SmartChargingConfigurationResponse type is used for both the request and the reply.
     */
    @PUT("users/{user_id}/vehicle/{vehicle_id}/smart_charging_configurations")
    suspend fun putSmartChargingConfigurations(
        @Path(value = "user_id") userId: Int,
        @Path(value = "vehicle_id") vehicleId: Int,
        @Body body: List<SmartChargingConfigurationResponse>,
    ): Response<List<SmartChargingConfigurationResponse>>

    // endregion

    // region Meter Reads

    @GET("billingaccounts/{billing_account_id}/smr/meters")
    suspend fun getSMRDevices(
        @Path(value = "billing_account_id") billingAccountId: String,
    ): Response<List<SMRDevice>>

    /**
     * The meter id fills the {id} segment under the account's SMR meters path.
     */
    @GET("billingaccounts/{billing_account_id}/smr/meters/{id}")
    suspend fun getSubmittableMeters(
        @Path(value = "billing_account_id") billingAccountId: String,
        @Path(value = "id") meterId: String,
    ): Response<SubmittableMeters>

    /**
     * Adds /reads to the same meter path to fetch that meter's history.
     */
    @GET("billingaccounts/{billing_account_id}/smr/meters/{id}/reads")
    suspend fun getMeterReadHistory(
        @Path(value = "billing_account_id") billingAccountId: String,
        @Path(value = "id") meterId: String,
    ): Response<List<MeterHistory>>

    /**
     * Posts a read to the same path that getSubmittableMeters reads. The reply is a list of
     * ValidationError, not the stored read.
     */
    @POST("billingaccounts/{billing_account_id}/smr/meters/{id}")
    suspend fun postMeterRead(
        @Path(value = "billing_account_id") billingAccountId: String,
        @Path(value = "id") meterId: String,
        @Body postItem: PostMeterRead,
    ): Response<List<ValidationError>>

    // endregion

    // region Images

    @GET("locations/{location_id}/homeprofile/image")
    suspend fun getHomeProfileImage(
        @Path(value = "location_id") locationId: Int,
    ): Response<ImageResponse>

    /**
     * The reply carries only a completion number.
     */
    @GET("locations/{location_id}/homeprofile/completion")
    suspend fun getLocationHomeProfileCompletion(
        @Path(value = "location_id") id: Int,
    ): Response<HomeProfileCompletion>

    /**
     * Read from "home_profile_completion". If the key is missing, it stays 0.
     */
    data class HomeProfileCompletion(
        @SerializedName("home_profile_completion") val homeProfileCompletion: Int,
    )
    // endregion

    // region Link Cards

    @GET("users/{userId}/cards/{categoryName}")
    suspend fun getLinkCardsWithCategory(
        @Path(value = "userId") userId: Int,
        @Path(value = "categoryName") categoryName: String,
        @Query("language_code") langCode: String?,
    ): Response<List<LinkCard>>

    /**
     * Same as getLinkCardsWithCategory but without the category segment. A null langCode drops the
     * language_code query.
     */
    @GET("users/{userId}/cards")
    suspend fun getLinkCards(
        @Path(value = "userId") userId: Int,
        @Query("language_code") langCode: String?,
    ): Response<List<LinkCard>>

    // endregion
}
