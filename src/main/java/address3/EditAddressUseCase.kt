package address3

import api.AddressApi

/**
 * @property apis 주소 요청 api 인터페이스
 */
class EditAddressUseCase(val apis: AddressApi)
