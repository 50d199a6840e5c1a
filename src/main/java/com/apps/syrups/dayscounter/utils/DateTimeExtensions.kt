package com.apps.syrups.dayscounter.utils

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * The date and time as the app shows them, as on the add and edit screens.
 */
fun DateTime.appDisplay(): String = toString(DateTimeFormat.forPattern("d MMMM, yyyy HH:mm"))
