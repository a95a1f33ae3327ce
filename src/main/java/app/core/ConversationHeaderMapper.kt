package app.core

import app.core.rj1
import app.core.sj1
import app.core.uj1
import app.core.yx

internal class ConversationHeaderMapper(private val host: uj1) : Function1<yx, yx> {
  override fun invoke(conversationHeaderRendering: yx): yx {
    val builder = yx.WestHighlandTerrier()
    builder.WestHighlandTerrier = conversationHeaderRendering.WestHighlandTerrier
    builder.Affenpinscher = conversationHeaderRendering.Affenpinscher
    // Affenpinscher is transformed by rj1, and the copied WestHighlandTerrier is then replaced by
    // sj1(host).
    builder.Affenpinscher = rj1(host).invoke(builder.Affenpinscher)
    builder.WestHighlandTerrier = sj1(host)
    return yx(builder)
  }
}
