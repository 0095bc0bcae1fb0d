package io.jalvolia.core.main_menu.ui.home.data

import com.zhuinden.flowcombinetuplekt.combineTuple

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.home.HomeAdapter
import io.jalvolia.core.main_menu.ui.top_up.data.ObserveBalanceUseCase
import io.jalvolia.core.top_up.data.GetMetersUseCase
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.eliqmodels.translation.replacePlaceholder
import io.jalvolia.network.service.AccountBalanceModel
import io.jalvolia.network.service.AccountBalanceModel.AccountBalance.Status as BalanceStatus
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.takeOrNull

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class GetHomeBalanceCardsUseCase @Inject constructor(
    private val observeBalance: ObserveBalanceUseCase,
    private val locationRepository: LocationRepository,
    private val getMeters: GetMetersUseCase,
    private val translation: Translation
) {

    operator fun invoke(): Flow<List<HomeAdapter.Item.Card>> = combineTuple(
        locationRepository.getCurrentLocationFlow(), getMeters(),
    ).flatMapLatest { (location, meters) ->
        combine(
            electricityBalance(location, meters),
            gasBalance(location, meters)
        ) { electricity, gas -> (listOfNotNull(electricity, gas)) }

    }

    private fun electricityBalance(
        location: Location,
        meters: Iterable<EliqApi.Meter>
    ) = when (location.fuels?.electricity) {
        null -> flowOf(null)
        else -> observeBalance(FuelType.ELECTRICITY)
            .map { it.takeOrNull() }
            .map { model ->
                when (model?.balance?.status) {
                    null -> null
                    else -> HomeAdapter.Item.Card.BalanceElectricity(
                        balanceData(
                            model.balance,
                            meters,
                            FuelType.ELECTRICITY
                        )
                    )
                }
            }
    }

    private fun gasBalance(
        location: Location,
        meters: Iterable<EliqApi.Meter>
    ) = when (location.fuels?.gas) {
        null -> flowOf(null)
        else -> observeBalance(FuelType.GAS)
            .map { it.takeOrNull() }
            .map { model ->
                when (model?.balance?.status) {
                    null -> null
                    else -> HomeAdapter.Item.Card.BalanceGas(
                        balanceData(
                            model.balance,
                            meters,
                            FuelType.GAS
                        )
                    )
                }
            }
    }

    private fun balanceData(
        balance: AccountBalanceModel.AccountBalance,
        meters: Iterable<EliqApi.Meter>,
        fuel: FuelType,
    ) = Data(
        balance = balance.amountFormatted(),
        updated = balance.updatedFormatted(),
        message = balance.message,
        showTopUpButton = balance.showDetails(),
        isWarning = balance.isWarning(),
        infoMessage = infoMessage(meters, fuel)
    )

    data class Data(
        val balance: String?,
        val updated: String?,
        val message: String,
        val showTopUpButton: Boolean,
        val isWarning: Boolean,
        val infoMessage: String
    )

    private fun AccountBalanceModel.AccountBalance.amountFormatted() = if (showDetails())
        Utilities.getCurrencyFormattedValue(amount, 2) else null

    private fun AccountBalanceModel.AccountBalance.updatedFormatted() = updated?.let {
        if (showDetails()) {
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).format(it)
                .let { translation.balance.updated.replacePlaceholder("date", it) }

        } else null
    }

    private fun AccountBalanceModel.AccountBalance.showDetails() = when (status!!) {
        BalanceStatus.TraditionalNotSupported,
        BalanceStatus.NotSupplied,
        BalanceStatus.BalanceNotAvailable -> false
        BalanceStatus.Normal,
        BalanceStatus.LowCredit,
        BalanceStatus.OffSupply,
        BalanceStatus.OffSupplyWarning -> true
    }

    private fun AccountBalanceModel.AccountBalance.isWarning() = when (status!!) {
        BalanceStatus.LowCredit,
        BalanceStatus.OffSupply,
        BalanceStatus.OffSupplyWarning -> true
        BalanceStatus.TraditionalNotSupported,
        BalanceStatus.NotSupplied,
        BalanceStatus.BalanceNotAvailable,
        BalanceStatus.Normal -> false
    }

    private fun infoMessage(meters: Iterable<EliqApi.Meter>, fuel: FuelType) = when {
        meters.any { it.fuel == fuel.toRemote() && it.isDcc } -> translation.balance.informationMessageDcc
        else -> translation.balance.informationMessageNonDcc
    }
}
