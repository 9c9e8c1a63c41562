/*
 * Holds account fields and recomputes two flags on each access.
 */
package com.peldenor.message.ui.dto.my

import utils.DefaultValueUtils

class MessageAllDto(
    var username: String? = null,
    var nickname: String? = null,
    var realname: String? = null,
    var identityVerification: Boolean? = null,
    var balance: String? = null
) {
    val isHasCardId: Boolean get() {
        return DefaultValueUtils.orDefault(identityVerification, false)
    }

    val isHasMobile: Boolean get() {
        // A null username makes the safe call yield null, which is passed with false to orDefault.
        return DefaultValueUtils.orDefault(username?.isNotEmpty(), false)
    }
}
