/*
 * Parses the shipped brand config asset, checks selected values, then passes the result through
 * SetBrandConfigUseCaseImpl into AppStructureRepositoryImpl to confirm that it maps. A second test
 * corrupts one value and expects parsing to throw.
 */
package io.jalvolia.eliqdepparser

import io.jalvolia.appstructure.data.AppStructureRepositoryImpl
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.SetBrandConfigUseCaseImpl
import io.jalvolia.eliqmodels.dep.BillHeaderType
import io.jalvolia.eliqmodels.dep.LoginScreenType
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ParserTest {

    /**
     * The path is relative to the working directory, so these tests must run from the module root.
     */
    private fun shippedConfig() = File("src/main/assets/exported.json").inputStream()

    @Test
    fun parsesShippedBrandConfig() {
        val config = Parser().parseExportedJson(shippedConfig())

        assertEquals("http://127.0.0.1:8765/", config.appConfigs.environment.baseURL)
        assertEquals("en-GB", config.appConfigs.environment.translationLanguageCode)
        // List equality compares both the order of the login types and each variant's payload.
        assertEquals(
            listOf(
                LoginScreenType.Email,
                LoginScreenType.EmailSignupLink(LoginScreenType.EmailSignupLink.ConfirmMethod.Redirect),
                LoginScreenType.BankId
            ),
            config.menu.loginScreenType
        )
        // The tab bar pages are compared by value and in order.
        assertEquals(
            listOf("TABBAR_HOME", "TABBAR_INSIGHTS", "TABBAR_BILLS", "TABBAR_PV", "TABBAR_ACCOUNT"),
            config.menu.tabBarPage.map { it.value }
        )
        assertTrue(config.menu.homeCards.any { it.name == "consumption_summary" })
        assertEquals("TEMPERATURE_GRAPH", config.menu.insightsDefaultFilter)
        assertEquals(BillHeaderType.ACCOUNT_BALANCE, config.blocks.billsCard.headerType)
        assertEquals("dd/MM/yyyy", config.appConfigs.formats.dateFormat)
        assertEquals(2, config.menu.welcomeScreens.size)

        // The app hands the parsed config to the repository at startup; every section must map.
        val repo = AppStructureRepositoryImpl()
        SetBrandConfigUseCaseImpl(repo)(config)
        // The five tab bar pages of the config must all become main tabs.
        assertEquals(5, repo.mainTabs.size)
        assertTrue(HomeCard.CONSUMPTION_SUMMARY in repo.homeCards)
        // The insights tabs must come out in this order.
        assertEquals(listOf(InsightsPeriod.DAY, InsightsPeriod.MONTH, InsightsPeriod.YEAR), repo.insightsTabs)
    }

    /**
     * The test passes only if a ClassCastException escapes parseExportedJson.
     */
    @Test(expected = ClassCastException::class)
    fun requiredValueOfWrongTypeThrows() {
        // showPrivacyPolicy is read with a hard Boolean cast.
        val json = File("src/main/assets/exported.json").readText()
            .replace(Regex("(\"showPrivacyPolicy\",\\s*\"value\": )true"), "$1\"yes\"")
        // If the regex matched nothing, the JSON would parse without error. This check makes that
        // case fail with a message that names the cause.
        check(json.contains("\"value\": \"yes\"")) { "fixture not changed" }
        Parser().parseExportedJson(json.byteInputStream())
    }
}
