/*
 * Singleton EventEntity for the order list action, carrying no data.
 */
package app.account

import event.EventEntity

object OrderListAction : EventEntity()
