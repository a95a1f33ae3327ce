/*
 * Declares four members an implementer must supply: two Intent builders and two boolean state
 * checks.
 */
package common

import android.content.Intent

interface IntentProvider {
  fun createIntent(): Intent
  fun buildIntent(): Intent
  fun isEnabled(): Boolean
  fun isActive(): Boolean
}
