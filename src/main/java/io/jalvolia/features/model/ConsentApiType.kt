/*
 * Choices of consent source: REMOTE or a mock that is accepted, declined or not answered.
 */
package io.jalvolia.features.model

enum class ConsentApiType {
    REMOTE,
    MOCK_ACCEPTED,
    MOCK_DECLINED,
    MOCK_NOT_ANSWERED
}
