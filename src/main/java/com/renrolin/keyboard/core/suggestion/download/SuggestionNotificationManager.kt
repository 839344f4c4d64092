package com.renrolin.keyboard.core.suggestion.download

import com.renrolin.keyboard.core.notification.NotificationHelper

/** The download worker's name for the suggestion download's notification helper. */
typealias SuggestionNotificationManager = NotificationHelper
