package com.calvidor.global.common.manager

import analytics.AnalyticsHelper
import android.content.SharedPreferences

/**
 * Process-wide in-memory session. Empty fields are filled from preferences when they are read.
 */
class UserSession() {

    companion object UserSessionAccessor {
        /**
         * While this is null, reads return only cached values and saves persist nothing.
         */
        var preferences: SharedPreferences? = null

        private var cachedInstance: UserSession? = null

        /** The one session; callers read it and may set a session they built themselves. */
        var instance: UserSession
            @JvmName("currentInstance") get() = getInstance()
            set(value) {
                cachedInstance = value
            }

        /** The companion itself, under the name some callers use. */
        val accessor: UserSessionAccessor get() = this

        /** Same as [preferences]. */
        var prefs: SharedPreferences?
            get() = preferences
            set(value) {
                preferences = value
            }

        /** Same as [preferences]; the application sets encrypted preferences here. */
        var securePreferences: SharedPreferences?
            get() = preferences
            set(value) {
                preferences = value
            }

        private const val USER_ID_KEY = "user_id"
        private const val ACCESS_TOKEN_KEY = "access_token"
        private const val REFRESH_TOKEN_KEY = "refresh_token"

        fun loadUserId(userSession: UserSession): String? = with(userSession) {
            // An empty cached id counts as absent, so every call reloads it from disk until a
            // non-empty value is cached.
            return if (userId.isNullOrEmpty()) {
                // 캐시된 userId 가 비어있을 경우 디스크에 저장된 정보를 다시 로드
                userId = preferences?.getString(USER_ID_KEY, null)
                userId
            } else {
                // 캐시된 userId 가 있으므로 반환
                userId
            }
        }

        fun getInstance(): UserSession {
            // 처음 사용할 때 instance 를 한번만 생성함 (lazy-initialization)
            return cachedInstance ?: UserSession().also { cachedInstance = it }
        }

        fun getUserId(): String? = loadUserId(getInstance())

        /** Same as [getUserId]. */
        @get:JvmName("currentUserId")
        val userId: String? get() = getUserId()

        // Other names callers use for loadUserId(session).
        fun userId(session: UserSession): String? = loadUserId(session)
        fun currentUser(session: UserSession): String? = loadUserId(session)
        fun getCurrentUser(session: UserSession): String? = loadUserId(session)
        fun loginInfo(session: UserSession): String? = loadUserId(session)
        fun loggedInUser(session: UserSession): String? = loadUserId(session)
        fun loginUser(session: UserSession): String? = loadUserId(session)
        fun getAccount(session: UserSession): String? = loadUserId(session)

        /**
         * Logged in means only that the id is non-null. An empty stored id still counts as logged
         * in.
         */
        fun isLoggedIn(): Boolean = loadUserId(getInstance()) != null

        /**
         * Same caching rule as loadUserId, applied to the access token.
         */
        fun getAccessToken(): String? = with(getInstance()) {
            return if (accessToken.isNullOrEmpty()) {
                accessToken = preferences?.getString(ACCESS_TOKEN_KEY, null)
                accessToken
            } else {
                accessToken
            }
        }

        fun saveSession(userId: String,
                        accessToken: String,
                        refreshToken: String) {
            val userSession = getInstance()
            userSession.apply {
                this.userId = userId
                this.accessToken = accessToken
                this.refreshToken = refreshToken
            }

            // apply() writes to disk asynchronously. The fields are already set, so readers see
            // the new session at once.
            preferences?.edit()
                    ?.putString(USER_ID_KEY, userSession.userId)
                    ?.putString(ACCESS_TOKEN_KEY, userSession.accessToken)
                    ?.putString(REFRESH_TOKEN_KEY, userSession.refreshToken)
                    ?.apply()

            // The analytics user id follows the session: set on save, cleared in clear().
            AnalyticsHelper.UserIdSetter.setUserId(userId)
        }

        /** Same as [saveSession]. */
        fun save(userId: String, accessToken: String, refreshToken: String) =
            saveSession(userId, accessToken, refreshToken)

        fun clear() {
            val userSession = getInstance()
            userSession.apply {
                this.userId = null
                this.accessToken = null
                this.refreshToken = null
            }
            // commit() blocks until the removal is written, unlike the asynchronous apply() in
            // saveSession.
            preferences?.edit()
                    ?.remove(USER_ID_KEY)
                    ?.remove(ACCESS_TOKEN_KEY)
                    ?.remove(REFRESH_TOKEN_KEY)
                    ?.commit()
            AnalyticsHelper.UserIdSetter.setUserId(null)
        }
    }

    var userId: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null

    /** The user id of this session, reloaded from preferences while the cached one is empty. */
    fun loadUserId(): String? = UserSessionAccessor.loadUserId(this)
}
