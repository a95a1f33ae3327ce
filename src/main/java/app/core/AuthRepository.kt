package app.core

import ru.cynetro.tons.data.model.Session
import ru.cynetro.tons.data.model.base.Result

/**
 * Интерфейс для работы с аутентификацией
 */
interface AuthRepository {

	/**
	 * Выполняет вход в систему
	 *
	 * @param email Email пользователя
	 * @param password Пароль пользователя
	 * @return Объект сессии или ошибка
	 */
	suspend fun login(email: String, password: String): Result<Session>

	/**
	 * Выполняет выход из системы
	 *
	 * @return Результат выхода или ошибка
	 */
	suspend fun logOut(): Result<Unit>

	/**
	 * Очищает данные аутентификации
	 */
	fun clearSession()
}
