/*
 * A Gson TypeToken for serialising a list of participant ids.
 */
package app.chat.group

import com.google.gson.reflect.TypeToken

class ParticipantIdListType : TypeToken<ArrayList<Int>>()
