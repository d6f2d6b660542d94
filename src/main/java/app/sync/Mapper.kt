/*
 * Names a function type from P to R, so a Mapper can be passed wherever (P) -> R is expected.
 */
package app.sync

interface Mapper<P, R> : (P) -> R
