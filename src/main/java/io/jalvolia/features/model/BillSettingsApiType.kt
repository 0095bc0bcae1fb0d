/*
 * Choices of bill settings source: REMOTE or one of two mocks, digital or paper.
 */
package io.jalvolia.features.model

enum class BillSettingsApiType {
    REMOTE,
    MOCK_DIGITAL,
    MOCK_PAPER
}
