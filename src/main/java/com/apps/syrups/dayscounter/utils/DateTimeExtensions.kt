package com.apps.syrups.dayscounter.utils

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * The date and time as the app shows them: the day is not zero-padded, the month is spelled out,
 * and the hour uses the 24-hour clock.
 */
fun DateTime.appDisplay(): String = toString(DateTimeFormat.forPattern("d MMMM, yyyy HH:mm"))
