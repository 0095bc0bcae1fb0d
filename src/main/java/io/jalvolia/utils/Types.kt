package io.jalvolia.utils
