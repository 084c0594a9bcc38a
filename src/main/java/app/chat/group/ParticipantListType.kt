/*
 * A Gson TypeToken for an ArrayList<Int> of participant ids.
 */
package app.chat.group

import com.google.gson.reflect.TypeToken

class ParticipantListType : TypeToken<ArrayList<Int>>()
