/*
 * A stateless event object, so observers match it by its type or identity alone.
 */
package action

import event.EventEntity

object LoginAction : EventEntity()
